/*
 * A list cell for a goods card showing the image with a left-side fillet, the brand logo, title,
 * monthly sales and price. Gson fills the fields. store_type, merchant_type, merchant_name, the
 * shipping and appraisal flags and both text fields are carried but not shown by binding. The cell
 * sets no click handling, so any tap behaviour comes from whatever adapter holds it.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.img.ImageUtil;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;

public class WineUIBean extends Cell {

    private String uuid;
    private String commodity_title;

    private String price;// 商品价格
    private String images;
    private String brand_img;// 品牌logo
    private int store_type;
    private int merchant_type;// 商家类型：1个人，2企业，3自营
    private int sales_volume;// 销量
    private String merchant_name;// 商家名字

    private boolean is_free_shipping;// 是否包邮
    private boolean is_appraisal;// 是否鉴定
    private String store_type_text;
    private String merchant_type_text;

    public WineUIBean() {
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_wine_ui_bean_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int pos) {
        // Loads the cover with a fillet of 5 on the left side and passes R.drawable.error_small as
        // the drawable argument.
        ImageUtil.imageLoadFillet(holder.getContext(), images, holder.getImageView(R.id.wine_image), 5
                , ImageUtil.ImageFilletDirection.Left, R.drawable.error_small);
        // The logo load takes the item view instead of a Context, unlike the cover load above.
        ImageUtils.with(holder.getItemView(), brand_img, holder.getImageView(R.id.merchant_img));
        TextUtil.setText(holder.getTextView(R.id.commodity_title), commodity_title);
        // For example, sales_volume 120 is shown as "月销量 120", with no unit suffix.
        TextUtil.setText(holder.getTextView(R.id.sales_volume), "月销量 " + sales_volume);
        // The price string is shown as it arrives, after "¥" and a space, with no number
        // formatting.
        TextUtil.setText(holder.getTextView(R.id.price), "¥ " + price);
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

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    @Override
    public int getItemType() {
        // Like the other cells here, it has the single view type 0.
        return 0;
    }
}
