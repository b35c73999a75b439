/*
 * Binds one event coupon into a RecyclerView row and lets the user claim it. Plain fields hold the
 * coupon data, and onBindViewHolder rebuilds every view from them. It picks the icon set, the shop
 * label view, the amount colour and the amount format from status and coupon_type, and restores
 * the expanded detail section from isOpen. A tap on the claim button while available calls
 * requestGetCoupon, which posts the coupon uuid and, on a true result, clears available and
 * relabels that same button. State that must outlast view recycling, isOpen and available, is kept
 * on the bean rather than on the holder.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class EventCouponsBean extends Cell {


    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder inflates the same layout; viewType is not consulted.
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_buywine_discount_coupon_window_layout3, parent);
        return holder;
    }

    /**
     * Expanded state of this coupon's detail section; transient, so Gson's default settings and
     * Java serialization skip it. It lives on the bean so that a recycled holder can be reset to
     * this item's state on bind.
     */
    public transient boolean isOpen = false;

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        View lineView = holder.getView(R.id.lineView);
        LinearLayout detailContentLayout = holder.getView(R.id.detailContentLayout);
        // Applied on every bind before any click, because holders are reused and would otherwise
        // show the previous item's expanded or collapsed state.
        lineView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        detailContentLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        ImageView stateImage = holder.getImageView(R.id.img_state);
        ImageView couponTypeImage = holder.getImageView(R.id.img_coupon_type);
        // Status 0 uses the ic_youhui_* icons and writes the shop text into class_name; any other
        // status uses the pic_*_hui icons and the classNameX view, so the layout holds a label
        // view for each of the two cases.
        if (status == 0){
            if (coupon_type==1){
                couponTypeImage.setImageResource(R.mipmap.ic_youhui_manjian);
            } else if (coupon_type==2){
                couponTypeImage.setImageResource(R.mipmap.ic_youhui_daijin);
            } else if (coupon_type==3){
                couponTypeImage.setImageResource(R.mipmap.ic_youhui_zhekou);
            }else if (coupon_type==4){
                couponTypeImage.setImageResource(R.mipmap.ic_youhui_shangpin);
            }
            holder.setText(R.id.class_name, "适用店铺："+used_merchant, true);
        } else {
            if (coupon_type==1){
                couponTypeImage.setImageResource(R.mipmap.pic_manjian_hui);
            } else if (coupon_type==2){
                couponTypeImage.setImageResource(R.mipmap.pic_daijin_hui);
            } else if (coupon_type==3){
                couponTypeImage.setImageResource(R.mipmap.pic_zhekou_hui);
            }else if (coupon_type==4){
                couponTypeImage.setImageResource(R.mipmap.pic_shangpin_hui);
            }
            holder.setText(R.id.classNameX, "适用店铺："+used_merchant, true);
        }

        TextView statusView = holder.getTextView(R.id.status);
        TextView denominationView = holder.getTextView(R.id.denomination);
        TextView startPriceView = holder.getTextView(R.id.start_price_text);
        TextView couponTypeView = holder.getTextView(R.id.coupon_type);
        TextView couponNameView = holder.getTextView(R.id.coupon_name);
        TextView startTimeView = holder.getTextView(R.id.start_time);
        // Reset to visible first because the coupon_type 2 branch hides the first and type 3 the ¥
        // flag, and a recycled holder would otherwise keep them hidden.
        startPriceView.setVisibility(View.VISIBLE);
        holder.getTextView(R.id.priceFlag).setVisibility(View.VISIBLE);
        denominationView.setText(denomination+"");
        startPriceView.setText(start_price_text);
        couponTypeView.setText(used_scene_text);
        couponNameView.setText(coupon_name);
        // countdown is shown as delivered, with only a prefix added; no time arithmetic happens
        // here.
        startTimeView.setText("有效期剩余："+countdown);

        holder.setText(R.id.rule, "规则："+rule, true);
        holder.setText(R.id.coupon_code, "券编号："+coupon_code, true);
        // The status button is always made visible and the state image always hidden, so neither
        // depends on what a previous item left in the holder.
        statusView.setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.GONE);
        // style per coupon type
        if (coupon_type==1){
            // Type 1 shows the price flag, the amount and the start-price text, with the flag and
            // the amount in one colour.
            holder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#8A54BA"));
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#8A54BA"));
            holder.setText(R.id.denomination, denomination+"");
            holder.setText(R.id.start_price_text, start_price_text);
        } else if (coupon_type==2){
            // Type 2 drops the start-price line and shows only the amount; the visibility reset
            // above brings the line back when the holder is later bound to another type.
            holder.getTextView(R.id.start_price_text).setVisibility(View.GONE);
            holder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#73490D"));
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#73490D"));
            holder.setText(R.id.denomination, denomination+"");
        } else if (coupon_type==3){
            // Type 3 is shown as a rate rather than a sum: the price flag is hidden and discount
            // gets the 折 suffix, so a discount of "8.5" displays as "8.5折". Coupon types outside 1
            // to 3 get no colour or text change in this block.
            holder.getTextView(R.id.priceFlag).setVisibility(View.GONE);
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#E7401F"));
            holder.setText(R.id.denomination, discount+"折");
            holder.setText(R.id.start_price_text, start_price_text);
        }
        // Toggling flips the bean's isOpen and updates this holder's views directly instead of
        // rebinding. The change shows at once, and the same value is what the next bind restores.
        holder.setOnClickListener(R.id.detailLayout, view -> {
            isOpen = !isOpen;
            detailContentLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            lineView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            holder.getImageView(R.id.showDetailImage).setSelected(isOpen);
        });

        // Same view as statusView; it is marked selected once the coupon is no longer available,
        // and its label follows available.
        TextView statusButton = holder.getTextView(R.id.status);
        statusButton.setSelected(!available);
        if (available) {
            statusButton.setText("点击领取");
        } else {
            statusButton.setText("已领取");
        }
        // While available, a tap starts the claim request; once available is false, taps only show
        // the already-claimed toast and send nothing.
        statusButton.setOnClickListener(view -> {
            if (available) {
                requestGetCoupon(statusButton);
            } else {
                ToastUtils.show("已领取");
            }
        });

        statusButton.setOnClickListener(view -> {
            if (available) {
                requestGetCoupon(statusButton);
            } else {
                ToastUtils.show("已领取");
            }
        });
    }


    /**
     * Sends a JSON body with the single key coupon_uuid to NetConstant.BuyWine.UserCoupon through
     * OkGo. When the reply arrives, it updates the button it was given, not the holder.
     */
    private void requestGetCoupon(TextView availableBtn) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.BuyWine.UserCoupon)
                .upJson(JsonCreater.getInstance().put("coupon_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result changes anything; a false result leaves available and
                        // the button as they were.
                        if (response.body().result) {
                            ToastUtils.show("领取成功");
                            // Clearing the field on the bean is what keeps the claimed state when
                            // the row is bound again later. The button is then relabelled the same
                            // way onBindViewHolder labels it.
                            available = false;
                            availableBtn.setSelected(!available);
                            if (available) {
                                availableBtn.setText("点击领取");
                            } else {
                                availableBtn.setText("已领取");
                            }
                        }
                    }
                });

    }

    @Override
    public int getItemType() {
        // Returns 0 for every coupon, so the view type carries no per-item information.
        return 0;
    }

    private String uuid;
    private String coupon_code;
    private String coupon_name;
    private String start_price;
    private int condition;
    /**
     * Amount text, shown as-is for types 1 and 2; for type 3 the view shows discount instead.
     */
    private String denomination;
    /**
     * Displayed only for coupon_type 3, followed by the 折 suffix.
     */
    private String discount;
    private String description;
    private String end_time;
    /**
     * Public, with no accessors. 0 selects the first icon set and the class_name view; any other
     * value selects the pic_*_hui icons and classNameX.
     */
    public int status = 0;
    /**
     * Chooses the icon for values 1 to 4 and the amount styling for values 1 to 3.
     */
    private int coupon_type;
    private int user_receive_num;
    private String start_time;
    private int used_scene;
    private String class_uuid;
    private int creater_type;
    private String coupon_type_text;
    private String used_scene_text;
    /**
     * Shop text, written after the 适用店铺： prefix into whichever of the two label views status
     * selects.
     */
    private String used_merchant;
    private String condition_text;
    /**
     * Written to the start-price view on every bind; for type 2 that view is hidden.
     */
    private String start_price_text;
    private String class_name;
    private String rule;
    private int user_received_count;
    /**
     * Claimable flag. True shows the claim label and lets a tap send the request; a successful
     * claim sets it to false.
     */
    private boolean available;
    private int expired;
    private boolean started;
    /**
     * Displayed after the 有效期剩余： prefix.
     */
    private String countdown;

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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getUsed_scene() {
        return used_scene;
    }

    public void setUsed_scene(int used_scene) {
        this.used_scene = used_scene;
    }

    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public int getCreater_type() {
        return creater_type;
    }

    public void setCreater_type(int creater_type) {
        this.creater_type = creater_type;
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

    public String getUsed_merchant() {
        return used_merchant;
    }

    public void setUsed_merchant(String used_merchant) {
        this.used_merchant = used_merchant;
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

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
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

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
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
