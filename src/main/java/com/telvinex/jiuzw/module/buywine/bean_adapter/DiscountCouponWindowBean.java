/*
 * Represents one coupon offered for claiming in a list, binds it to a row layout and lets the user
 * claim it over the network. The fields hold the coupon data, and the two transient flags are view
 * state that the caller sets before binding. onBindViewHolder fills the labels from used_scene and
 * coupon_type and wires the claim button, whose click calls requestGetCoupon only while available
 * is true. A successful claim clears available and updates the tapped button directly, so later
 * bindings of the same object show the coupon as claimed. getHMS is a standalone formatter for a
 * remaining time given in milliseconds.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Locale;

/**
 * Cell subclass that supplies the item type, view holder creation and binding for one row; the
 * rest of the class is coupon data with plain accessors.
 */
public class DiscountCouponWindowBean extends Cell {
    /**
     * When true, the detail section is shown and the expand arrow image is selected. Nothing in
     * this class changes it, so the owner must set it and rebind. Being transient keeps it out of
     * Java serialization.
     */
    public transient boolean isOpen=false;
    /**
     * Chooses the description line: true shows the category from class_name, false shows
     * used_merchant.
     */
    public transient boolean isGoodsDetailWindow=false;
    private String uuid;
    private String coupon_code;
    private String coupon_name;
    private String start_price;
    private int condition;
    private String denomination;
    private String discount;
    private String description;
    private String class_name;
    private String end_time;
    /**
     * Type code that drives the price block on bind: 1 and 2 show denomination after a currency
     * flag, and 3 shows discount followed by 折.
     */
    private int coupon_type;
    private int user_receive_num;
    /**
     * Scene code mapped on bind: 1, 2 and 3 get the merchant, platform or cross-store label, and
     * any other value shows an empty label.
     */
    private  int used_scene;
    private String coupon_type_text;
    private String used_scene_text;
    private String condition_text;
    private String start_price_text;
    private int user_received_count;
    /**
     * True while the coupon can still be claimed. The claim button is shown selected when this is
     * false, and requestGetCoupon sets it to false after a successful claim.
     */
    private boolean available;
    private int expired;
    private String start_time;
    private String rule;
    private String used_merchant;
    private boolean started;
    /**
     * Shown as-is in the end_time view; onBindViewHolder never displays the end_time field itself.
     */
    private String countdown;

    @Override
    public int getItemType() {
        // Every instance reports type 0, so all rows of this class share one view type.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_discount_coupon_window_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder baseViewHolder, int i) {
        // Detail visibility and arrow selection follow isOpen on every bind, so a recycled row
        // never keeps another coupon's expanded state.
        baseViewHolder.getView(R.id.detailLayout).setVisibility(isOpen?View.VISIBLE:View.GONE);
        baseViewHolder.getImageView(R.id.showDetailImage).setSelected(isOpen);
        FrameLayout couponTypeBg= (FrameLayout) baseViewHolder.getView(R.id.couponTypeBg);

        // These are made visible first because coupon type 2 hides the first and type 3 the ¥
        // flag. Otherwise a recycled row from such a coupon would keep them hidden.
        baseViewHolder.getTextView(R.id.usePremiseTextqunima).setVisibility(View.VISIBLE);
        baseViewHolder.getTextView(R.id.priceFlag).setVisibility(View.VISIBLE);
        // Defaults to empty so that scene values other than 1 to 3 clear any label left over from
        // a recycled row.
        String platformFlag="";
        if(used_scene==1)
        {
            platformFlag="商家";
        }else
        if(used_scene==2)
        {
            platformFlag="平台";
        }else
        if(used_scene==3)
        {
            platformFlag="跨店";

        }
        baseViewHolder.setText(R.id.platformFlag,platformFlag,true);
        baseViewHolder.setText(R.id.coupon_name,coupon_name);
        baseViewHolder.setText(R.id.end_time,countdown);
        if(isGoodsDetailWindow) {
            baseViewHolder.setText(R.id.description, "限品类：" + class_name, true);
        }else {
            baseViewHolder.setText(R.id.description, "适用店铺：" + used_merchant, true);
        }
        baseViewHolder.setText(R.id.coupon_code,"券编号："+coupon_code,true);
        baseViewHolder.setText(R.id.rule,"规则："+rule,true);
        TextView available= baseViewHolder.getTextView(R.id.available);
        // The selected state is the inverse of available, so a claimed coupon's button takes the
        // layout's selected look.
        available.setSelected(!this.available);
        if(this.available)available.setText("点击领取");
        else available.setText("已领取");
        // The listener reads this.available at click time, not at bind time. After a successful
        // claim, further taps only show the already-claimed toast, even without a rebind.
        available.setOnClickListener(view -> {
            if(this.available) {
                requestGetCoupon(available);
            }else {
                ToastUtils.show("已领取");
            }
        });


        // Each branch sets the icon, colors and amount text. A coupon_type outside 1 to 3 sets
        // none of them, so those views keep whatever the previous binding left.
        ImageView typeImage= baseViewHolder.getImageView(R.id.typeImage);
        if(coupon_type==1)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_manjian);
            baseViewHolder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#8A54BA"));
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#8A54BA"));
            // String concatenation turns a null denomination into the text "null".
            baseViewHolder.setText(R.id.discountWithNumber,""+denomination);
            baseViewHolder.setText(R.id.usePremiseTextqunima,start_price_text);
        }else
        if(coupon_type==2)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_daijin);
            // Type 2 hides the start-price condition line; the visibility reset above restores it
            // when the row is next bound with another type.
            baseViewHolder.getTextView(R.id.usePremiseTextqunima).setVisibility(View.GONE);
            baseViewHolder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#73490D"));
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#73490D"));
            baseViewHolder.setText(R.id.discountWithNumber,""+denomination);
        }else
        if(coupon_type==3)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_zhekou);
            // Type 3 shows a rate rather than an amount, so the ¥ flag is hidden; for example,
            // discount "8.5" is displayed as 8.5折.
            baseViewHolder.getTextView(R.id.priceFlag).setVisibility(View.GONE);
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#E7401F"));
            baseViewHolder.setText(R.id.discountWithNumber,discount+"折");
            baseViewHolder.setText(R.id.usePremiseTextqunima,start_price_text);
        }
    }


    /**
     * 将传入的毫秒时间格式化为有效期剩余文本
     * */
    public static String getHMS(long time){
        // Formats time as a duration in whole days and remaining hours. Any exception gives "". For
        // example, time 0 gives "有效期剩余: 00天00小时".
        try {
            // Integer division drops the remainder. For 90,000,000 ms this gives 1 day, and
            // 90,000,000 / 3,600,000 = 25 hours, which % 24 reduces to 1, so the result is "有效期剩余:
            // 01天01小时".
            long days = time / (24L * 60 * 60 * 1000);
            long hours = time / (60L * 60 * 1000) % 24;
            // Locale.US keeps the digits ASCII whatever the device locale. A negative time gives
            // negative fields: -3,600,000 ms prints 00 days and -1 hours.
            return String.format(Locale.US, "有效期剩余: %02d天%02d小时", days, hours);
        }catch (Exception e)
        {
            return "";
        }
    }

    /**
     * 领取优惠券
     * */
    private void requestGetCoupon(TextView available)
    {
        // Posts a JSON body holding only coupon_uuid to the claim endpoint; the TextView passed in
        // is the button that was tapped.
        OkGo.<HttpResult<Boolean>>post(NetConstant.BuyWine.UserCoupon)
                .upJson(JsonCreater.getInstance()
                        .put("coupon_uuid",uuid)
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(null,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result changes any state. A false result shows nothing and
                        // leaves available true, so the user can tap again.
                        if(response.body().result) {
                            ToastUtils.show("领取成功");
                            // Clearing the field here makes both the next bind and the click
                            // listener treat the coupon as claimed.
                            DiscountCouponWindowBean.this.available=false;
                            available.setSelected(!DiscountCouponWindowBean.this.available);
                            // Repeats the text logic of onBindViewHolder so the tapped button
                            // updates immediately without a rebind.
                            if(DiscountCouponWindowBean.this.available)available.setText("点击领取");
                            else available.setText("已领取");
                        }
                    }
                });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public int getCondition() {
        return condition;
    }

    public String getUsed_merchant() {
        return used_merchant;
    }

    public void setUsed_merchant(String used_merchant) {
        this.used_merchant = used_merchant;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public int getUser_receive_num() {
        return user_receive_num;
    }

    public void setUser_receive_num(int user_receive_num) {
        this.user_receive_num = user_receive_num;
    }

    public int getUsed_scene() {
        return used_scene;
    }

    public void setUsed_scene(int used_scene) {
        this.used_scene = used_scene;
    }

    public String getCoupon_type_text() {
        return coupon_type_text;
    }

    public void setCoupon_type_text(String coupon_type_text) {
        this.coupon_type_text = coupon_type_text;
    }

    public String getUsed_scene_text() {
        return used_scene_text;
    }

    public void setUsed_scene_text(String used_scene_text) {
        this.used_scene_text = used_scene_text;
    }

    public String getCondition_text() {
        return condition_text;
    }

    public void setCondition_text(String condition_text) {
        this.condition_text = condition_text;
    }

    public String getStart_price_text() {
        return start_price_text;
    }

    public void setStart_price_text(String start_price_text) {
        this.start_price_text = start_price_text;
    }

    public int getUser_received_count() {
        return user_received_count;
    }

    public void setUser_received_count(int user_received_count) {
        this.user_received_count = user_received_count;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Changing this does not update a bound row until the row is bound again, but the click
     * listener sees the new value on the next tap.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }
}
