/*
 * A list cell for one goods search result. Gson fills its fields from JSON, and onBindViewHolder
 * writes them into one row layout: the merchant label, image, free-shipping and appraisal badges,
 * monthly sales, title and a price block. The click listener set during binding does one of two
 * things. If chooseGoods or the global Constant.is_select_goods is set, it copies a subset of the
 * fields into a CommonGoodsBean and posts it on LTBus under "post_wine_select_callback". Otherwise
 * it opens GoodsDetailActivity with the uuid. Callers set showStyleType before binding;
 * chooseGoods is read only when the row is tapped.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.Constant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.google.gson.annotations.SerializedName;

// 商品搜索共有
public class WineClassfySelectorSearchResultBean extends Cell {

    private String uuid;
    private String commodity_title;
    private String price;
    /**
     * Gson reads this from the JSON key "images", "commodity_cover" or "image", and writes it as
     * "images".
     */
    @SerializedName(alternate = {"commodity_cover", "image"}, value = "images")
    private String images;
    private int store_type;
    private int merchant_type;// 商家类型：1个人，2企业，3自营
    private int sales_volume;
    private String merchant_name;
    private boolean is_free_shipping;
    private boolean is_appraisal;
    private String brand_img;// 品牌logo
    private String store_type_text;
    private String merchant_type_text;
    private String preferential_price;// 优惠价格

    /**
     * Being transient, Gson skips this field, so the caller must set it. Any value other than 0, 1
     * or 2 leaves both price blocks hidden.
     */
    public transient int showStyleType = 0;// 0、2:只显示价格，1:显示优惠价和划线原价
    private boolean is_self;// 是否自营
    private int comment_count;// 商品评价总数

    /**
     * The click lambda reads this when the row is tapped, not when it is bound. A change after
     * binding therefore takes effect on the next tap.
     */
    public boolean chooseGoods = false;

    public WineClassfySelectorSearchResultBean() {
    }

    @Override
    public int getItemType() {
        // This cell has a single view type, 0.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_wine_classfy_selector_search_result_layout, parent);
    }

    @Override
    public void onBindViewHolder(final RVBaseViewHolder holder, int pos) {
        TextView merchant_type_tvt = holder.getTextView(R.id.merchant_type);
        // Codes 1, 2 and 3 map to the three labels, and any other code shows empty text. The
        // server-provided merchant_type_text is not used here.
        merchant_type_tvt.setText(merchant_type == 1 ? "个人" : ((merchant_type == 2) ? "企业" : (merchant_type == 3) ? "自营" : ""));
        ImageUtils.with(holder.getContext(), images, holder.getImageView(R.id.imageview));
        // GONE removes the badge from layout, so the neighbouring views close the gap.
        holder.getTextView(R.id.is_free_shipping).setVisibility(is_free_shipping ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.is_appraisal).setVisibility(is_appraisal ? View.VISIBLE : View.GONE);
        // For example, sales_volume 35 is shown as "月销量: 35件".
        holder.setText(R.id.sales_volume, "月销量: " + sales_volume + "件");
        holder.setText(R.id.commodity_title, commodity_title);
        View style0 = holder.getView(R.id.style0);
        View style1 = holder.getView(R.id.style1);
        // Both blocks are hidden first because holders are recycled. Without this, a reused row
        // could keep the previous item's block visible next to the new one.
        style0.setVisibility(View.GONE);
        style1.setVisibility(View.GONE);
        if (showStyleType == 0 || showStyleType == 2) {
            holder.setText(R.id.price, "¥" + price);
            style0.setVisibility(View.VISIBLE);
        } else if (showStyleType == 1) {
            style1.setVisibility(View.VISIBLE);
            holder.setText(R.id.preferential_price1, "¥" + preferential_price);
            // setFlags replaces the TextView paint's whole flag set with strike-through, so the
            // original price is drawn crossed out beside the preferential price.
            holder.getTextView(R.id.price1).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.price1, "¥" + price);
        }
        // The listener is replaced on every bind, so it always captures this cell's fields rather
        // than those of a previous item on the same holder.
        holder.getItemView().setOnClickListener(v -> {
            if (chooseGoods) {
                // Only uuid, brand_img, images (as cover), title, sales_volume (as monthly sales)
                // and price are copied. preferential_price and the merchant fields are not passed
                // on.
                CommonGoodsBean commonGoodsBean = new CommonGoodsBean();
                commonGoodsBean.setUuid(uuid);
                commonGoodsBean.setBrand_img(brand_img);
                commonGoodsBean.setCommodity_cover(images);
                commonGoodsBean.setCommodity_title(commodity_title);
                commonGoodsBean.setMonthly_sales(sales_volume);
                commonGoodsBean.setPrice(price);
                LTBus.getDefault().post("post_wine_select_callback", commonGoodsBean);
            } else {
                // This global flag gives the same selection behaviour as chooseGoods for every
                // cell, even when the cell's own flag is false.
                if (Constant.is_select_goods) {
                    CommonGoodsBean commonGoodsBean = new CommonGoodsBean();
                    commonGoodsBean.setUuid(uuid);
                    commonGoodsBean.setBrand_img(brand_img);
                    commonGoodsBean.setCommodity_cover(images);
                    commonGoodsBean.setCommodity_title(commodity_title);
                    commonGoodsBean.setMonthly_sales(sales_volume);
                    commonGoodsBean.setPrice(price);
                    LTBus.getDefault().post("post_wine_select_callback", commonGoodsBean);
                } else {
                    GoodsDetailActivity.start(holder.getContext(), uuid);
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

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public boolean isIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(boolean is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public boolean isIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(boolean is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    public String getStore_type_text() {
        return store_type_text;
    }

    public void setStore_type_text(String store_type_text) {
        this.store_type_text = store_type_text;
    }

    public String getMerchant_type_text() {
        return merchant_type_text;
    }

    public void setMerchant_type_text(String merchant_type_text) {
        this.merchant_type_text = merchant_type_text;
    }

    /**
     * This value is shown only when showStyleType is 1.
     */
    public String getPreferential_price() {
        return preferential_price;
    }

    public void setPreferential_price(String preferential_price) {
        this.preferential_price = preferential_price;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
