/*
 * Holds one hot-auction lot as a recycler-view cell and draws it into the hot-auction row layout.
 * Setters fill the fields. onBindViewHolder then turns merchant_type into a merchant label shown
 * beside the title, and turns status into the tag's text, colours and price mode. It also toggles
 * the shipping, appraisal and bid-count views and sets a row click that opens the auction detail
 * screen for uuid. Every view that one status changes is reset near the top of the bind, so a
 * recycled row does not keep the look of the lot it showed before.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.widgets.TagTextView;

/**
 * @description 首页热门拍卖的bean
 */

public class HomeHotAuctionListBean extends Cell {
    
    /**
     * Passed to ImageUtils.with together with error_small, which is given for both drawable
     * arguments.
     */
    private String commodity_cover;         //图片
    private String commodity_title;         //商品标题
    /**
     * Identifies the lot; the row click passes it to AuctionGoodsDetailActivity.start.
     */
    private String uuid;
    /**
     * Only toggles the visibility of the is_appraisal view in the row.
     */
    private boolean is_appraisal;
    private String auction_start_time;      //开始时间
    private int auction_time;               //拍卖时长
    /**
     * Kept as a string and shown as is after a "¥" prefix, with no number formatting.
     */
    private String start_auction_amount;    //起拍价格
    private boolean is_free_shipping;       //是否免运费
    /**
     * In status 2 this picks the shown price and fills the bid-count text. For example, 0 shows
     * the start price with "0次出价", and 3 shows max with "3次出价".
     */
    private int count;                      //出价次数
    /**
     * Shown only when status is 2 and count is above zero.
     */
    private String max;                     //当前最高出价
    /**
     * Any value other than 1, 2 or 3 leaves the merchant label empty.
     */
    private int merchant_type;              //1 个人， 2 企业， 3 自营
    /**
     * Any value other than 1 or 2 falls to the default branch, which hides the tag.
     */
    private int status;                     //拍卖状态   2 正在拍卖， 1 预告
    private int onlooker;                   //围观数
    private int expired_timestamp;          //过期时间戳
    private String expired_datetime;        //过期时间
    private String merchant_type_text;      //商家类型 个人， 企业
    private String status_text;             //拍卖状态文本
    private boolean deposited;              //是否保证金
    /**
     * Displayed as received; the bind does not compute it from the expiry fields.
     */
    private String countdown;               //倒计时
    private int sales_volume;               //销售数量

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the hot-auction item layout into parent through the RVBaseViewHolder
        // constructor.
        return new RVBaseViewHolder(R.layout.item_buywine_home_hot_list_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Cast to TagTextView because setContentAndTag is needed to show the title together with
        // the merchant label.
        TagTextView titleView = (TagTextView) holder.getView(R.id.titleComtent);
        // Starts empty so that an unknown merchant code gives a blank label rather than the label
        // of a recycled row.
        String merchantType = "";
        if (merchant_type == 1) {
            merchantType = "个人";
        } else if (merchant_type == 2) {
            merchantType = "企业";
        }else if(merchant_type == 3){
            merchantType = "自营";
        }
        TextView aucTag = holder.getTextView(R.id.aucTagView);
        TextView priceTag = holder.getTextView(R.id.priceTag);
        // The start price is written before the switch. Status 1 and unknown statuses keep it;
        // only status 2 may replace it with max.
        holder.setText(R.id.priceText, "¥" + start_auction_amount);
        // Hidden by default; only the status 2 branch shows it again, so a recycled row never
        // keeps another lot's bid count.
        holder.getTextView(R.id.count).setVisibility(View.GONE);
        // The tag shows unless the lot has ended; a recycled row may have hidden it.
        aucTag.setVisibility(View.VISIBLE);
        // Stays empty in the default branch, so the hidden tag's text is also cleared.
        String auctionStatus = "";
        switch (status) {
            case 1:
                aucTag.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_f2a228_bg);
                aucTag.setTextColor(Color.parseColor("#73490D"));
                auctionStatus = "预告";
                break;
            case 2:
                aucTag.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
                aucTag.setTextColor(Color.parseColor("#ffffff"));
                priceTag.setText("当前价");
                // With no bids yet, max is not used and the start price stands as the current
                // price.
                if (count > 0) {
                    holder.setText(R.id.priceText, "¥" + max);
                } else {
                    holder.setText(R.id.priceText, "¥" + start_auction_amount);
                }
                holder.getTextView(R.id.count).setVisibility(View.VISIBLE);
                holder.setText(R.id.count, count + "次出价");
                auctionStatus = "拍卖";
                break;
            default:
                aucTag.setVisibility(View.GONE);
                break;
        }
        // Set after the switch so that every branch, including the default, writes the tag text.
        aucTag.setText(auctionStatus);
        titleView.setContentAndTag(commodity_title, merchantType);
        // Loads the cover into the commodity_cover image view through the app's image helper.
        ImageUtils.with(holder.getContext(),commodity_cover,holder.getImageView(R.id.commodity_cover),R.drawable.error_small,R.drawable.error_small);
        holder.setText(R.id.countdown,countdown);
        // Visibility is set for both true and false, which resets recycled rows.
        holder.getTextView(R.id.is_free_shipping).setVisibility(is_free_shipping?View.VISIBLE: View.GONE);
        holder.getTextView(R.id.is_appraisal).setVisibility(is_appraisal?View.VISIBLE:View.GONE);
        holder.setText(R.id.onlooker,"围观数: "+onlooker);
        // A new listener replaces the old one on each bind and captures this bean's uuid, so a
        // recycled row opens the lot it now shows.
        holder.getItemView().setOnClickListener(v -> AuctionGoodsDetailActivity.start(holder.getContext(), uuid));
    }

    @Override
    public int getItemType() {
        // Returns 0, the same type value that every cell in these files returns.
        return 0;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(boolean is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public String getAuction_start_time() {
        return auction_start_time;
    }

    public void setAuction_start_time(String auction_start_time) {
        this.auction_start_time = auction_start_time;
    }

    public int getAuction_time() {
        return auction_time;
    }

    public void setAuction_time(int auction_time) {
        this.auction_time = auction_time;
    }

    public String getStart_auction_amount() {
        return start_auction_amount;
    }

    public void setStart_auction_amount(String start_auction_amount) {
        this.start_auction_amount = start_auction_amount;
    }

    public boolean isIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(boolean is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnlooker() {
        return onlooker;
    }

    public void setOnlooker(int onlooker) {
        this.onlooker = onlooker;
    }

    public int getExpired_timestamp() {
        return expired_timestamp;
    }

    public void setExpired_timestamp(int expired_timestamp) {
        this.expired_timestamp = expired_timestamp;
    }

    public String getExpired_datetime() {
        return expired_datetime;
    }

    public void setExpired_datetime(String expired_datetime) {
        this.expired_datetime = expired_datetime;
    }

    public String getMerchant_type_text() {
        return merchant_type_text;
    }

    public void setMerchant_type_text(String merchant_type_text) {
        this.merchant_type_text = merchant_type_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public boolean isDeposited() {
        return deposited;
    }

    public void setDeposited(boolean deposited) {
        this.deposited = deposited;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }
}
