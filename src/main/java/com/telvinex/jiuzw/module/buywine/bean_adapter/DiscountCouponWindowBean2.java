/*
 * Represents one coupon in a selectable coupon list and binds it to a row that can be expanded in
 * place. The transient flags isOpen, selected and isEnable are view state. isEnable shows the
 * selection mark and, for type 2 coupons, switches the amount from promoted to total_promoted.
 * onBindViewHolder maps the scene and type codes to labels, colors and amount text, and installs a
 * detail toggle that flips isOpen and updates the row directly. getHMS formats a millisecond
 * duration as the remaining days and hours.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.LogUtil;

import java.util.List;
import java.util.Locale;

public class DiscountCouponWindowBean2 extends Cell {
    public transient boolean isOpen=false;
    /**
     * Drives only the selected state of selectImage. This class never changes it, so the owner
     * sets it and rebinds.
     */
    public transient boolean selected=false;
    /**
     * When true, the select mark is visible and type 2 shows total_promoted instead of promoted.
     */
    public transient boolean isEnable=false;
    /**
     * Amount shown for type 2 coupons while isEnable is true.
     */
    private String total_promoted;

    public String getTotal_promoted() {
        return total_promoted;
    }

    public void setTotal_promoted(String total_promoted) {
        this.total_promoted = total_promoted;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_discount_coupon_window_layout2,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder baseViewHolder, int i) {
        LinearLayout detailLayout=(LinearLayout)baseViewHolder.getView(R.id.detailLayout);
        detailLayout.setVisibility(isOpen?View.VISIBLE:View.GONE);
        baseViewHolder.getImageView(R.id.showDetailImage).setSelected(isOpen);
        FrameLayout couponTypeBg= (FrameLayout) baseViewHolder.getView(R.id.couponTypeBg);
        baseViewHolder.getImageView(R.id.selectImage).setVisibility(isEnable?View.VISIBLE:View.GONE);
        baseViewHolder.getImageView(R.id.selectImage).setSelected(selected);
        // Only an overlap value of exactly 1 shows the overlap badge; 0 or any other value hides
        // it.
        baseViewHolder.getImageView(R.id.overlapImage).setVisibility(overlap==1?View.VISIBLE:View.GONE);
        TextView usePremiseText = baseViewHolder.getTextView(R.id.usePremiseTextlcaozicaonima);
        // Reset to visible on every bind because types 2 and 3 may hide it, and a recycled row
        // would otherwise keep it hidden.
        usePremiseText.setVisibility(View.VISIBLE);
        String platformFlag="";
        if(scene==1)
        {
            platformFlag="商家";
        }else
        if(scene==2)
        {
            platformFlag="平台";
        }else
        if(scene==3)
        {
            platformFlag="跨店";

        }
        baseViewHolder.setText(R.id.platformFlag,platformFlag,true);
        baseViewHolder.setText(R.id.coupon_name,name);
        // Puts the remaining-validity label in front of countdown; a null countdown shows as
        // "null" after it.
        baseViewHolder.setText(R.id.end_time,"有效期剩余:"+countdown);
        baseViewHolder.setText(R.id.description, "适用店铺：" + used_merchant, true);
        baseViewHolder.setText(R.id.coupon_code,"券编号："+coupon_code,true);
        baseViewHolder.setText(R.id.rule,"规则："+rule,true);


        ImageView typeImage= baseViewHolder.getImageView(R.id.typeImage);
        // priceFlag visibility is set explicitly for each of types 1 to 3 because type 3 hides it.
        // Other type values leave these views as the recycled row had them.
        if(type==1)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_manjian);
            baseViewHolder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#8A54BA"));
            baseViewHolder.getTextView(R.id.priceFlag).setVisibility(View.VISIBLE);
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#8A54BA"));
            // Concatenation turns a null promoted into the text "null", whereas type 2 below
            // passes the value directly.
            baseViewHolder.setText(R.id.discountWithNumber,""+promoted);
            // For example, start "100" gives "满100可用". The text is logged under the tag coupondev
            // before it is set.
            String usePremiseTextStr = "满"+start + "可用";
            LogUtil.d("coupondev","DiscountCouponWindowBean2->onBindViewHolder():"+usePremiseTextStr);
            baseViewHolder.setText(R.id.usePremiseTextlcaozicaonima,usePremiseTextStr );
        }else
        if(type==2)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_daijin);
            baseViewHolder.getTextView(R.id.priceFlag).setTextColor(Color.parseColor("#73490D"));
            baseViewHolder.getTextView(R.id.priceFlag).setVisibility(View.VISIBLE);
            usePremiseText.setVisibility(View.GONE);
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#73490D"));
            // isEnable chooses the combined amount in total_promoted over the single coupon
            // amount.
            if(isEnable)
            {
                baseViewHolder.setText(R.id.discountWithNumber,total_promoted);
            }else
                baseViewHolder.setText(R.id.discountWithNumber,promoted);
        }else
        if(type==3)
        {
            typeImage.setImageResource(R.mipmap.ic_youhui_zhekou);
            baseViewHolder.getTextView(R.id.priceFlag).setVisibility(View.GONE);
            baseViewHolder.getTextView(R.id.discountWithNumber).setTextColor(Color.parseColor("#E7401F"));
            baseViewHolder.setText(R.id.discountWithNumber,discount+"折");
            // 起用金额为空或不大于0时隐藏使用条件
            if (TextUtils.isEmpty(start)){
                usePremiseText.setVisibility(View.GONE);
            }else{
                // A start that fails to parse leaves inputValue at 0 and so hides the condition,
                // just like "0" or "-5"; "50" shows "满50可用".
                double inputValue = 0;
                try{
                    inputValue = Double.parseDouble(start);
                }catch (Exception e){
                }
                if (inputValue <= 0 ){
                    usePremiseText.setVisibility(View.GONE);
                }else{
                    baseViewHolder.setText(R.id.usePremiseTextlcaozicaonima,"满"+start+"可用");
                }
            }
        }
        // Toggles the bean's isOpen and updates the captured views directly, so the change shows
        // at once and survives a later rebind of this object.
        baseViewHolder.setOnClickListener(R.id.showDetailBtn, view -> {
            isOpen=!isOpen;
            detailLayout.setVisibility(isOpen?View.VISIBLE:View.GONE);
            baseViewHolder.getImageView(R.id.showDetailImage).setSelected(isOpen);
        });
    }


    /**
     * 将传入的毫秒时间格式化为有效期剩余文本
     * */
    public static String getHMS(long time){
        // Formats time as a duration in whole days and remaining hours. Any exception gives "". For
        // example, time 0 gives "有效期剩余: 00天00小时".
        try {
            // 172,800,000 ms is exactly 2 days and 48 hours, and 48 % 24 = 0, so the result is
            // "有效期剩余: 02天00小时".
            long days = time / (24L * 60 * 60 * 1000);
            long hours = time / (60L * 60 * 1000) % 24;
            return String.format(Locale.US, "有效期剩余: %02d天%02d小时", days, hours);
        }catch (Exception e)
        {
            return "";
        }
    }

    public String getUsed_merchant() {
        return used_merchant;
    }

    public void setUsed_merchant(String used_merchant) {
        this.used_merchant = used_merchant;
    }

    private String used_merchant;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    private String id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromoted() {
        return promoted;
    }

    public void setPromoted(String promoted) {
        this.promoted = promoted;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    private String promoted;
    /**
     * Minimum spend as text. Types 1 and 3 use it to build the condition line, and type 3 also
     * parses it as a double.
     */
    private String start;
    /**
     * Scene code 1, 2 or 3 maps to the merchant, platform or cross-store label; other values give
     * an empty label.
     */
    private int scene;
    /**
     * Type code 1, 2 or 3 selects the icon, colors and amount text on bind; other values change
     * none of them.
     */
    private int type;
    private String discount;
    /**
     * Controls the overlap badge; onBindViewHolder shows it only for the value 1.
     */
    private int overlap;

    public int getOverlap() {
        return overlap;
    }

    public void setOverlap(int overlap) {
        this.overlap = overlap;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    private String coupon_code;
    private String rule;

    public String getRule() {
        return rule;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    private String countdown;
    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<String> getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(List<String> merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    private String class_name;
    private String class_uuid;
    private List<String> merchant_uuid;
}
