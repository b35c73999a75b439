/*
 * Binds one auction item into its collection row: cover, onlooker count, a single price, shipping
 * and appraisal badges, a status tag, an optional countdown and a merchant-type tag before the
 * title. The countdown text is built from now_to_end_time by ddHHmm when more than a day remains,
 * else by getHHmmss. Tapping the row opens AuctionGoodsDetailActivity with the item's uuid.
 * Several fields, such as countdown, expired_timestamp and auction_start_time, only pass through
 * their setters and getters and are not read while binding.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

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

public class CollectionSlideAuctionBean extends Cell {
    private String uuid;
    private String commodity_cover;
    private String commodity_title;
    private boolean is_free_shipping;
    private String start_auction_amount;
    private int status;
    private boolean is_appraisal;
    private int count;
    /**
     * Seconds left, as the helper javadoc names it; a positive value shows the countdown and mask,
     * and zero or below hides both.
     */
    private int now_to_end_time;
    private int merchant_type;
    private String max;
    private String countdown;
    private int expired_timestamp;//到期的时间戳
    private String expired_datetime; //到期的日期格式时间
    private String merchant_type_text;//个人 企业 自营
    private int onlooker;
    private String auction_start_time;
    private int auction_time;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_collection_slide_auction_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.imageview));
        View maskingView = holder.getView(R.id.maskingView);
        holder.setText(R.id.tv_onlooker, "围观数：" + onlooker);
        // One price: the highest bid once there are bids (or with no start amount), else the start
        // amount, as the home auction list shows it.
        if (count > 0 || TextUtils.isEmpty(start_auction_amount)) {
            holder.setText(R.id.priceText, "¥" + max);
        } else {
            holder.setText(R.id.priceText, "¥" + start_auction_amount);
        }
        holder.getTextView(R.id.tv_free_shipping).setVisibility(is_free_shipping ? View.VISIBLE : View.GONE);
        // The auction tag view is hidden in every row this cell binds.
        holder.getTextView(R.id.aucTagView).setVisibility(View.GONE);
        holder.getView(R.id.rl_item).setOnClickListener(v -> {
            AuctionGoodsDetailActivity.start(holder.getContext(), uuid);
        });
        holder.getView(R.id.tv_appraisal).setVisibility(is_appraisal ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_appraisal).setVisibility(is_appraisal ? View.VISIBLE : View.GONE);
        TextView textView = holder.getTextView(R.id.statusTag);
        // Status 1 and 2 each get their own label, background and text colour; 0, 3 or any other
        // value falls to the ended label with white text on the grey background.
        if (status == 1) {
            textView.setBackgroundResource(R.drawable.shape_border_bg_color_f8d094_r2);
            textView.setText("预告");
            textView.setTextColor(Color.parseColor("#73490d"));
        } else if (status == 2) {
            textView.setText("拍卖");
            textView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setText("已结束");
            textView.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_b7b7b7_bg);
            textView.setTextColor(Color.WHITE);

        }

        View countDownLayout = holder.getView(R.id.ll_count_down);
        TextView textView1 = holder.getTextView(R.id.tv_count_down);
        // The countdown block and the masking view share this one condition, so they always appear
        // or disappear together.
        if (now_to_end_time > 0) {
            countDownLayout.setVisibility(View.VISIBLE);
            maskingView.setVisibility(View.VISIBLE);
            // More than 86400 seconds (one day) switches to the day-hour-minute form: 90061 shows
            // 01天01时01分, while 3725 stays on the clock form as 01时02分05秒.
            if (now_to_end_time > 60 * 60 * 24) {
                textView1.setText(ddHHmm(now_to_end_time));
            } else {
                textView1.setText(getHHmmss(now_to_end_time));
            }
        } else {
            countDownLayout.setVisibility(View.GONE);
            maskingView.setVisibility(View.GONE);
        }

        String title;
        // merchant_type 1 and 2 map to the personal and enterprise tags; 3, 0 or any other value
        // takes the self-run tag, which TagTextView draws before the title.
        if (merchant_type == 1) {
            title = "个人";
        } else if (merchant_type == 2) {
            title = "企业";
        } else {
            title = "自营";
        }
        TagTextView tagTextView = (TagTextView) holder.getView(R.id.titleComtent);
        tagTextView.setContentAndTag(commodity_title,
                title,
                R.drawable.shape_rectangle_4circle_2_f8d094_bg,
                Color.parseColor("#F2A228"));

    }

    /**
     * 时间戳格式  时分秒
     *
     * @param now_to_end_time 秒数
     */
    private String getHHmmss(int now_to_end_time) {
        // The % 24 drops whole days, so only the hour within the day remains; for 3725, HH is 1,
        // mm is (3725 % 3600) / 60 = 2 and ss is 125 % 60 = 5.
        int HH = now_to_end_time / 60 / 60 % 24;
        int mm = now_to_end_time % (60 * 60) / 60;
        int ss = now_to_end_time % (60 * 60) % 60;

        String HH1 = HH + "";
        String mm1 = mm + "";
        String ss1 = ss + "";
        // Each part is zero-padded only when below 10, so 5 becomes "05" and 12 stays "12".
        if (HH < 10) HH1 = "0" + HH;
        if (mm < 10) mm1 = "0" + mm;
        if (ss < 10) ss1 = "0" + ss;
        return HH1 + "时" + mm1 + "分" + ss1 + "秒";
    }

    private String ddHHmm(int now_to_end_time) {
        // Days have no upper cap and seconds are dropped: 90061 gives dd 1, HH 25 % 24 = 1 and mm
        // (90061 % 3600) / 60 = 1.
        int dd = now_to_end_time / 60 / 60 / 24;
        int HH = now_to_end_time / 60 / 60 % 24;
        int mm = now_to_end_time % (60 * 60) / 60;

        String dd1 = dd + "";
        String HH1 = HH + "";
        String mm1 = mm + "";
        // Padding applies only below 10, so 100 or more days print with three digits.
        if (dd < 10) dd1 = "0" + dd;
        if (HH < 10) HH1 = "0" + HH;
        if (mm < 10) mm1 = "0" + mm;
        return dd1 + "天" + HH1 + "时" + mm1 + "分";
    }

    /**
     * Until the setters run, fields hold Java defaults: null strings, 0 ints and false flags.
     */
    public CollectionSlideAuctionBean() {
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

    public int getNow_to_end_time() {
        return now_to_end_time;
    }

    public void setNow_to_end_time(int now_to_end_time) {
        this.now_to_end_time = now_to_end_time;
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

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }
}
