/*
 * Cell that draws one of three row kinds from the same data object, chosen by the public uiType
 * string. "coupon" inflates the coupon layout and fills coupon texts. Every other value inflates
 * the balance layout, where "coin" shows a reward change with the running total and anything else
 * shows the free appraisal count. uiType has to be set before the adapter creates or binds the
 * row, because both methods call equals on it and a null value would throw NullPointerException.
 * getItemType returns the value passed to setType.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 优惠卷
 */
public class DiscountCouponBean extends Cell {
    /**
     * Not serialized because of transient. Read only in the coupon branch of bind, where it shows
     * or hides lineView and detailContentLayout together.
     */
    public transient boolean isShowDetail = false;
    private String uuid;//唯一标识
    private String coupon_code;//券编码
    private String coupon_name;//券名称
    private String start_price;//券开始价格
    private int condition;//开始条件 1无门槛 2满减
    /**
     * Stored as an int here, so "" + denomination always gives digits. For example 50 shows as 50,
     * never null.
     */
    private int denomination;//面额
    private String discount;//折扣 仅在折扣券时有
    private int type;//列表项类型
    private String description;//描述
    private String end_time;//到期时间
    private int coupon_type;//优惠卷类型 1满减券 2代金券 3折扣券  4商品券
    private String coupon_type_text;//优惠卷类型文本
    private int user_receive_num;//可领取量 0-为无限制
    private String start_time;//开始时间
    private int used_scene;//优惠卷使用场景 1线下核销 2线上结算，两种场景均可为3
    private String used_scene_text;//优惠卷使用场景文本
    private String class_uuid;//限品类uuid
    private String class_name;//限品类名称
    /**
     * Selects both layout and bind branch. Only the exact strings "coupon" and "coin" are matched;
     * any other non-null value falls through to the appraisal count row.
     */
    public String uiType;
    private int is_used;//是否已使用 0未使用
    private String condition_text;//开始条件 1无门槛 2满减文本
    private int user_received_count;//已领取的数量
    private String start_price_text;//开始价格文本
    private String rule;//规则
    private boolean available;//是否可用
    private int expired;//是否过期 1表示过期
    private boolean started;//是否已开始
    private String countdown;//到期倒计时

    //酒滴奖励
    private int quantity = 0;//变化的数量
    private int current;//变化后的数量
    private String create_time;//创建时间

    //免费线上鉴定次数
    private int num;

    /**
     * Must be set before the adapter queries the item type; getItemType only echoes it and
     * defaults to 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every value other than "coupon", including "coin" and the count case, shares
        // item_mine_balance_layout. So only the bind step tells those two apart.
        if (uiType.equals("coupon")) {
            return new RVBaseViewHolder(R.layout.item_mine_discount_coupon_layout, parent);
        } else {
            return new RVBaseViewHolder(R.layout.item_mine_balance_layout, parent);
        }
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Coupon branch. Unlike the status-driven coupon cell, it always uses the colored icon set
        // and always shows the status text, whatever is_used or expired hold.
        if (uiType.equals("coupon")) {
            View lineView = holder.getView(R.id.lineView);
            LinearLayout detailContentLayout = holder.getView(R.id.detailContentLayout);
            lineView.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
            detailContentLayout.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);

            ImageView img_coupon_type = holder.getImageView(R.id.img_coupon_type);
            // coupon_type 1 to 4 each map to one icon. Other values leave whatever image the
            // recycled view last had.
            if (coupon_type == 1) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_manjian);
            } else if (coupon_type == 2) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_daijin);
            } else if (coupon_type == 3) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_zhekou);
            } else if (coupon_type == 4) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_shangpin);
            }

            TextView tvStatus = holder.getTextView(R.id.status);

            TextView tvDenomination = holder.getTextView(R.id.denomination);
            TextView tvStartPriceText = holder.getTextView(R.id.start_price_text);
            TextView tvCouponType = holder.getTextView(R.id.coupon_type);
            TextView tvCouponName = holder.getTextView(R.id.coupon_name);
            TextView tvStartTime = holder.getTextView(R.id.start_time);
            // Fills the texts that every coupon row shows. Null strings joined with a label, such
            // as countdown or rule, appear as the word null.
            tvDenomination.setText("" + denomination);
            tvStartPriceText.setText(start_price_text);
            tvCouponType.setText(used_scene_text);
            tvCouponName.setText(coupon_name);
            tvStartTime.setText("有效期剩余：" + countdown);
            holder.setText(R.id.rule, "规则：" + rule, true);
            // This layout's class_name view shows the category limit here, labeled 限品类.
            holder.setText(R.id.class_name, "限品类：" + class_name, true);
            holder.setText(R.id.coupon_code, "券编号：" + coupon_code, true);

            // Forced visible on each bind since the coupon layout may be reused from an earlier
            // row.
            tvStatus.setVisibility(View.VISIBLE);
        } else if (uiType.equals("coin")) {
            holder.setText(R.id.tv_title, "酒滴奖励");
            holder.setText(R.id.time, create_time);
            holder.setText(R.id.quantity, "+" + quantity);
            holder.setText(R.id.tv_current, "" + current);
        } else {//num
            holder.setText(R.id.tv_title, "免费线上鉴定次数");
            holder.setText(R.id.time, create_time);
            holder.setText(R.id.quantity, "+" + num);
            holder.setText(R.id.tv_current, "");
        }
    }

    /**
     * The getters and setters below only read or store one field each. A change shows up only on
     * the next bind of the row.
     */
    public int getIs_used() {
        return is_used;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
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

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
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

    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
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

    /**
     * quantity and current feed only the coin row, and num only the count row. create_time feeds
     * both.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
