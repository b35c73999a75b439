/*
 * Coupon data object that also draws itself as a coupon row in a RecyclerView list. status is read
 * on create and on every bind: 0 gives the active layout and colored icons, any other value gives
 * the alternate layout, grey icons and grey price text. coupon_type then picks the icon, the price
 * color and whether the face value is a money amount or a discount. isShowDetail decides on each
 * bind whether the detail section is shown. getItemType returns whatever was last passed to
 * setType.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.graphics.Color;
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
public class CouponBean extends Cell {
    /**
     * Not serialized because of transient, so it starts false on every new object.
     * onBindViewHolder reads it to show or hide both lineView and detailContentLayout, so a caller
     * that flips it must have the row rebound before the change appears.
     */
    public transient boolean isShowDetail = false;
    private String uuid;//唯一标识
    private String coupon_code;//券编码
    private String coupon_name;//券名称
    private String start_price;//券开始价格
    private int condition;//开始条件 1无门槛 2满减
    private String denomination;//面额
    private String discount;//折扣 仅在折扣券时有
    /**
     * Returned unchanged by getItemType and stays 0 until setType is called; it is not derived
     * from coupon_type or status.
     */
    private int type;//列表项类型
    private String description;//描述
    private String end_time;//到期时间
    private String used_merchant;//适用店铺
    private int coupon_type;//优惠卷类型 1满减券 2代金券 3折扣券 4商品券
    private String coupon_type_text;//优惠卷类型文本
    private int user_receive_num;//可领取量 0-为无限制
    private String start_time;//开始时间
    private int used_scene;//优惠卷使用场景 1线下核销 2线上结算，两种场景均可为3
    private String used_scene_text;//优惠卷使用场景文本
    private int is_used;//是否已使用 0未使用
    private String condition_text;//开始条件 1无门槛 2满减文本
    private int user_received_count;//已领取的数量
    private String start_price_text;//开始价格文本
    private String rule;//规则
    private boolean available;//是否可用
    private int expired;//是否过期 1表示过期
    private boolean started;//是否已开始
    private String countdown;//到期倒计时
    private String class_uuid;//商品分类
    private String class_name;//商品分类名称
    /**
     * Starts at 0 and nothing in this class changes it except setQuantity; bind never displays it.
     */
    private int quantity = 0;//变化的数量
    private int current;//变化后的数量
    private String create_time;//创建时间
    private int num;//免费线上鉴定次数
    /**
     * Public and read directly by both onCreateViewHolder and onBindViewHolder, which use only
     * this field for the used or expired look; is_used, expired and available are stored but not
     * consulted when drawing. Values other than 0, 1 or 2 still get the alternate layout and grey
     * colors but no state stamp image.
     */
    public int status = 0;//0可用 1已使用 2已过期

    /**
     * Store the list item type here before the cell is handed to the adapter, since getItemType
     * only echoes this value.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * The layout comes from this cell's own status field, not from viewType. For example status 2
     * inflates item_mine_discount_coupon_pre_layout, while status 0 inflates
     * item_mine_discount_coupon_layout.
     */
    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (status == 0) {
            return new RVBaseViewHolder(R.layout.item_mine_discount_coupon_layout, parent);
        } else {
            return new RVBaseViewHolder(R.layout.item_mine_discount_coupon_pre_layout, parent);
        }
    }

    /**
     * Binding runs in a fixed order: detail visibility, then the icon and merchant text per
     * status, then the shared texts, then the state stamp, then colors per coupon_type, and last
     * the grey override for status other than 0. Each later step can overwrite an earlier one, so
     * moving steps around changes what a row shows.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        View lineView = holder.getView(R.id.lineView);
        LinearLayout detailContentLayout = holder.getView(R.id.detailContentLayout);
        lineView.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        detailContentLayout.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);

        ImageView img_state = holder.getImageView(R.id.img_state);
        ImageView img_coupon_type = holder.getImageView(R.id.img_coupon_type);
        // Active coupons use the colored icon set and inactive ones the grey set, each keyed on
        // coupon_type 1 to 4. Any other coupon_type sets no image, so a recycled view keeps the
        // icon it showed before.
        if (status == 0) {
            if (coupon_type == 1) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_manjian);
            } else if (coupon_type == 2) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_daijin);
            } else if (coupon_type == 3) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_zhekou);
            } else if (coupon_type == 4) {
                img_coupon_type.setImageResource(R.mipmap.ic_youhui_shangpin);
            }
            // The two layouts show the merchant under different view ids, class_name in the active
            // layout and classNameX in the alternate one, so each branch writes only the id its
            // own layout has.
            holder.setText(R.id.class_name, "适用店铺：" + used_merchant, true);
        } else {
            if (coupon_type == 1) {
                img_coupon_type.setImageResource(R.mipmap.pic_manjian_hui);
            } else if (coupon_type == 2) {
                img_coupon_type.setImageResource(R.mipmap.pic_daijin_hui);
            } else if (coupon_type == 3) {
                img_coupon_type.setImageResource(R.mipmap.pic_zhekou_hui);
            } else if (coupon_type == 4) {
                img_coupon_type.setImageResource(R.mipmap.pic_shangpin_hui);
            }
            holder.setText(R.id.classNameX, "适用店铺：" + used_merchant, true);
        }
        TextView tvStatus = holder.getTextView(R.id.status);

        TextView tvDenomination = holder.getTextView(R.id.denomination);
        TextView tvStartPriceText = holder.getTextView(R.id.start_price_text);
        TextView tvCouponType = holder.getTextView(R.id.coupon_type);
        TextView tvCouponName = holder.getTextView(R.id.coupon_name);
        TextView tvStartTime = holder.getTextView(R.id.start_time);
        // Made visible on every bind because type 2 hides the start price and type 3 the ¥ flag
        // further down, and a recycled view would otherwise stay hidden.
        tvStartPriceText.setVisibility(View.VISIBLE);
        holder.getTextView(R.id.priceFlag).setVisibility(View.VISIBLE);
        // String concatenation turns a null denomination into the text null rather than throwing.
        tvDenomination.setText("" + denomination);
        tvStartPriceText.setText(start_price_text);
        tvCouponType.setText(used_scene_text);
        tvCouponName.setText(coupon_name);
        // A null countdown shows as the label followed by null, for the same reason.
        tvStartTime.setText("有效期剩余：" + countdown);
        holder.setText(R.id.rule, "规则：" + rule, true);
        holder.setText(R.id.coupon_code, "券编号：" + coupon_code, true);

        // Reset both views first so every bind starts from a known state. status 0 then swaps
        // them, showing the status text and hiding the stamp image.
        tvStatus.setVisibility(View.GONE);
        img_state.setVisibility(View.VISIBLE);
        if (status == 0) {
            tvStatus.setVisibility(View.VISIBLE);
            img_state.setVisibility(View.GONE);
        }
        // Stamp image for inactive rows: status 1 gets the used stamp and status 2 the expired
        // stamp.
        if (status == 1) {
            img_state.setImageResource(R.mipmap.ic_huiyou_used);
        } else if (status == 2) {
            img_state.setImageResource(R.mipmap.ic_youhui_guoqi);
        }
        // Per-type face value. Type 1 and type 2 show the denomination beside the price flag in
        // their own colors, and type 2 also hides the start price line. Type 3 hides the price
        // flag and shows the discount with 折 appended, so discount 8.5 shows 8.5折. Type 4 and
        // unknown types keep the texts set above and get no color change here.
        if (coupon_type == 1) {
            holder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#8A54BA"));
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#8A54BA"));
            holder.setText(R.id.denomination, "" + denomination);
            holder.setText(R.id.start_price_text, start_price_text);
        } else if (coupon_type == 2) {
            holder.getTextView(R.id.start_price_text).setVisibility(View.GONE);
            holder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#73490D"));
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#73490D"));
            holder.setText(R.id.denomination, "" + denomination);
        } else if (coupon_type == 3) {
            holder.getTextView(R.id.priceFlag).setVisibility(View.GONE);
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#E7401F"));
            holder.setText(R.id.denomination, "" + discount + "折");
            holder.setText(R.id.start_price_text, start_price_text);
        }

        //更改颜色
        if (status != 0) {
            holder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#999999"));
            holder.getTextView(R.id.denomination).setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Every getter and setter below only reads or stores one field. A changed value appears on
     * screen only after the row is bound again.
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

    /**
     * description is stored and returned but never drawn by onBindViewHolder.
     */
    public String getDescription() {
        return description;
    }

    public String getUsed_merchant() {
        return used_merchant;
    }

    public void setUsed_merchant(String used_merchant) {
        this.used_merchant = used_merchant;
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
     * quantity, current, create_time and num are carried on this object but not shown by this
     * cell's bind.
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
}
