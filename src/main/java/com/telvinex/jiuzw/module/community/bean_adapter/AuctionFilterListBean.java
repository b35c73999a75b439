/*
 * Binds one auction result in a filtered list. Fields filled from auction data are mapped by
 * onBindViewHolder onto a row, which chooses one of two layout styles through the type flag.
 * Binding turns numeric merchant and status codes into labels and picks which price to show by
 * status. Tapping the row opens the auction detail screen for the row's uuid, and most other
 * fields are only carried through getters and setters.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.img.ImageUtil;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;

//拍卖商品筛选列表
public class AuctionFilterListBean extends Cell {

    private boolean is_appraisal;//整瓶包赔
    private String auction_start_time;
    private int auction_time;
    private String start_auction_amount;
    /**
     * Current highest bid as text; shown only while status is 2, after passing through
     * DoubleUtil.formatDouble.
     */
    private String max;

    private int merchant_type;
    private int status;
    private String status_text;
    private int onlooker;//围观数
    /**
     * Bid count, shown as "N次出价" only while status is 2.
     */
    private int count;
    private String uuid;
    private boolean is_free_shipping;
    private String merchant_type_text;// 商家类型
    private int expired_timestamp;// 拍卖结束时间
    private String commodity_cover;// 拍卖商品封面
    private String commodity_title; // 商品标题
    private String expired_datetime; // 结束时间
    private boolean deposited; // 是否交保证金
    private String countdown; // 倒计时
    /**
     * The transient modifier keeps this out of serialized data, so callers set it before binding;
     * any value other than 0 or 1 hides both style views.
     */
    public transient int type = 0;//0 显示 style0，1 显示 style1

    /**
     * Every instance reports the fixed type 0, so all rows of this cell share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_auction_filter_list_layout, parent);
    }

    /**
     * Steps run in a fixed order: style, merchant label, cover, badges and mask, status tag,
     * price, countdown, title and click. The status block must come after the countdown check
     * because it can hide the tag that the check showed.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        View style0 = holder.getView(R.id.style0);
        View style1 = holder.getView(R.id.style1);
        LinearLayout tagLayout = holder.getView(R.id.tagLayout);
        // Both style views are set on every bind so a recycled row switches style cleanly; with
        // type 2, for example, both are GONE.
        style0.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        style1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        TextView merchant = holder.getTextView(R.id.merchant_type);
        // This local shadows the merchant_type field, which is read through this. Codes 1, 2 and 3
        // map to individual, enterprise and self-operated labels, and any other code gives an
        // empty label, so code 0 leaves the tag blank.
        String merchant_type;
        if (this.merchant_type == 1)
            merchant_type = "个人";
        else if (this.merchant_type == 2)
            merchant_type = "企业";
        else if (this.merchant_type == 3)
            merchant_type = "自营";
        else
            merchant_type = "";
        merchant.setText(merchant_type);
        // Loads the cover through ImageUtil with radius 8 on the Top direction, passing
        // error_small as the fallback drawable.
        ImageUtil.imageLoadFillet(holder.getContext(), commodity_cover, holder.getImageView(R.id.imageview), 8, ImageUtil.ImageFilletDirection.Top, R.drawable.error_small);
        holder.getTextView(R.id.is_free_shipping).setVisibility(is_free_shipping ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.is_appraisal).setVisibility(is_appraisal ? View.VISIBLE : View.GONE);
        // The mask and the auction tag appear only when countdown has text; TextUtils.isEmpty
        // treats null and "" alike.
        holder.getView(R.id.masking).setVisibility(TextUtils.isEmpty(countdown) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.aucTagView).setVisibility(TextUtils.isEmpty(countdown) ? View.GONE : View.VISIBLE);


        TextView startFlagView = holder.getTextView(R.id.startFlag);
        TextView aucTagView = holder.getTextView(R.id.aucTagView);
        String aucTag = "";
        // For status 1 or 2 the tag keeps the visibility the countdown gave it. Status 1 shows the
        // start flag and an amber "预告" (preview) tag; status 2 hides the flag and shows a red "拍卖"
        // (auction) tag with white text. Any other status hides both the flag and the tag, even
        // when a countdown exists.
        if (status == 1) {
            startFlagView.setVisibility(View.VISIBLE);
            aucTagView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_f2a228_bg);
            aucTagView.setTextColor(Color.parseColor("#73490D"));
            aucTag = "预告";
        } else if (status == 2) {
            startFlagView.setVisibility(View.GONE);
            aucTagView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
            aucTagView.setTextColor(Color.WHITE);
            aucTag = "拍卖";
        } else {
            startFlagView.setVisibility(View.GONE);
            aucTagView.setVisibility(View.GONE);
        }
        // For other statuses the tag text is set empty, which clears a label left by a recycled
        // holder.
        aucTagView.setText(aucTag);


        TextView price = holder.getTextView(R.id.price);
        TextView price0 = holder.getTextView(R.id.price2);
        TextView outCountView = holder.getTextView(R.id.outCount);
        // Status 2 shows the formatted current bid and the bid count, so count 5 shows "5次出价".
        // Every other status shows the starting amount unformatted after "¥" and hides the count.
        if (this.status == 2) {
            outCountView.setVisibility(View.VISIBLE);
            outCountView.setText(count + "次出价");
            holder.setText(R.id.price, "¥" + DoubleUtil.formatDouble(max));
        } else {
            outCountView.setVisibility(View.GONE);
            holder.setText(R.id.price, "¥" + start_auction_amount);
        }
        holder.setText(R.id.countdown, countdown, true);
        holder.setText(R.id.commodity_title, commodity_title);
        // The listener is replaced on every bind and captures this cell's uuid, so a recycled row
        // opens the item it currently shows.
        holder.getItemView().setOnClickListener(v -> AuctionGoodsDetailActivity.start(holder.getContext(), uuid));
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
}
