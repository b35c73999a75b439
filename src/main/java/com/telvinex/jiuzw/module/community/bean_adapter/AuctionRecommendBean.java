/*
 * Shows one auction in a "guess you want" recommendation row. Binding reads only the cover, title,
 * starting amount and uuid: it draws the image and title, shows a "¥X起" price and opens the
 * auction detail screen on tap. The remaining fields hold status, merchant, bid and timing data,
 * and they are reached only through getters and setters.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 猜你想要
 */
public class AuctionRecommendBean extends Cell {
    private String commodity_cover;
    private String commodity_title;
    private String uuid;
    private boolean is_appraisal;
    private String auction_start_time;
    private int auction_time;
    private String start_auction_amount;
    private boolean is_free_shipping;
    private int status;
    private String status_text;
    private int merchant_type;
    private int onlooker;// 围观数
    /**
     * Sales volume; the other auction cells here do not have this field, and binding does not show
     * it.
     */
    private int sales_volume;// 成交量
    private int count;
    /**
     * Current bid as text; stored only, because the displayed price is always the starting amount.
     */
    private String max;

    /**
     * Countdown text is stored but not drawn, unlike the list cells, so this row has no mask or
     * status tag.
     */
    private String countdown; // 倒计时

    private int expired_timestamp; // 过期时间戳
    private String expired_datetime; // 结束时间
    private String merchant_type_text; // 商家类型
    private boolean deposited; // 是否交保证金

    /**
     * Every instance reports the fixed type 0, so all rows of this cell share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_auction_recommend_layout, parent);
    }

    /**
     * Binding touches only three views and the click, so fields such as status, count or max never
     * change what this row shows.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // error_small is passed for both drawable arguments of ImageUtils.with.
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.commodity_cover), R.drawable.error_small, R.drawable.error_small);
        holder.setText(R.id.commodity_title, commodity_title);
        // The starting amount gets a "起" (from) suffix, so the amount "199" shows "¥199起".
        holder.setText(R.id.current_price, "¥" + start_auction_amount + "起");
        // The listener is replaced on every bind and captures this cell's uuid, so a recycled row
        // opens the item it now shows.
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

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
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
