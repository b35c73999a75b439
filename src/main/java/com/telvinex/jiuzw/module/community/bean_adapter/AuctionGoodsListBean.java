/*
 * Renders one auction item in a goods list. Fields filled from auction data feed onBindViewHolder,
 * which builds a title with a merchant tag and loads the cover. It also shows the countdown,
 * shipping and guarantee badges, and tags the item as a preview or a live auction. It prints the
 * onlooker count, the bid count and the starting price, and tapping opens the auction detail
 * screen for uuid. Unlike the filtered list, the price here is always the starting amount,
 * whatever the status.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Color;
import android.text.TextUtils;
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
 * 拍卖商品列表
 */
public class AuctionGoodsListBean extends Cell {
    private String uuid;
    private boolean is_free_shipping;// 是否包邮
    private boolean is_appraisal;//整瓶包赔
    private String merchant_type_text;// 商家类型
    private String auction_start_time;// 拍卖开始时间
    private int auction_time;
    private String commodity_cover;// 拍卖商品封面
    private String commodity_title; // 商品标题
    private String start_auction_amount;// 起拍价格
    private String expired_datetime; // 结束时间
    private boolean deposited; // 是否交保证金
    private String countdown; // 倒计时

    /**
     * Status code: 1 gives a preview tag, 2 gives an auction tag, and any other value hides the
     * tag.
     */
    private int status; // 状态拍卖还是预告
    private String status_text;
    private int merchant_type; // 商家类型
    private int onlooker;//围观数
    private int count;//出价次数
    /**
     * Current bid as text; it is stored and exposed by accessors, but this row never displays it.
     */
    private String max;//当前拍卖价

    private int expired_timestamp; // 过期时间戳

    /**
     * Every instance reports the fixed type 0, so all rows of this cell share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_auction_goods_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TagTextView titleView = holder.getView(R.id.titleComtent);
        // Defaults to "商家" (merchant), so an unknown code still gives a non-empty title tag. Codes
        // 1, 2 and 3 give individual, enterprise and self-operated.
        String merchantStr = "商家";
        if (merchant_type == 1) {
            merchantStr = "个人";
        } else if (merchant_type == 2) {
            merchantStr = "企业";

        } else if (merchant_type == 3) {
            merchantStr = "自营";
        }
        // The title and the merchant label go to TagTextView together, with a gold background
        // drawable and a brown text colour for the tag.
        titleView.setContentAndTag(commodity_title, merchantStr, R.drawable.shape_rectangle_4circle_2_f8d094_bg, Color.parseColor("#95630A"));
        // error_small is passed for both drawable arguments of ImageUtils.with.
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.commodity_cover), R.drawable.error_small, R.drawable.error_small);
        holder.setText(R.id.countdown, countdown, true);
        holder.getTextView(R.id.is_free_shipping).setVisibility(is_free_shipping ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.is_appraisal).setVisibility(is_appraisal ? View.VISIBLE : View.GONE);
        // The mask shows only when countdown has text, and null counts as empty. Here the status
        // tag does not depend on the countdown.
        holder.getView(R.id.masking).setVisibility(TextUtils.isEmpty(countdown) ? View.GONE : View.VISIBLE);
        TextView aucTagView = holder.getTextView(R.id.aucTagView);
        String aucTag = "";
        // Tag visibility depends only on status and is set in every branch. Status 1 gives an
        // amber "预告" tag, status 2 a red "拍卖" tag with white text, and any other value hides it.
        if (status == 1) {
            aucTagView.setVisibility(View.VISIBLE);
            aucTagView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_f2a228_bg);
            aucTagView.setTextColor(Color.parseColor("#73490D"));
            aucTag = "预告";
        } else if (status == 2) {
            aucTagView.setVisibility(View.VISIBLE);
            aucTagView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
            aucTagView.setTextColor(Color.WHITE);
            aucTag = "拍卖";
        } else {
            aucTagView.setVisibility(View.GONE);
        }
        // For other statuses the text is set empty, which clears a label left by a recycled
        // holder.
        aucTagView.setText(aucTag);


        // Both counts show for every status, so onlooker 12 and count 3 give "围观数: 12" and "3次出价".
        holder.setText(R.id.onlooker, "围观数: " + onlooker);
        holder.setText(R.id.count, count + "次出价");
        holder.setText(R.id.priceText, "¥" + start_auction_amount);
        // The listener is replaced on every bind and captures this cell's uuid for the detail
        // screen.
        holder.getItemView().setOnClickListener(v -> {
            AuctionGoodsDetailActivity.start(holder.getContext(), uuid);
        });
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
