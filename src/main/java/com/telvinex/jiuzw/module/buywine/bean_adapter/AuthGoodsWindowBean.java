/*
 * Recycler view cell that shows one commodity from an order in a selection window. The only
 * constructor copies every field from an OrderGoodsBean.CommodityBean. The bind step shows the
 * image, the title, the cart count and the selected state. The other copied fields, such as stock,
 * prices and code, are available only through the getters.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class AuthGoodsWindowBean extends Cell {
    /**
     * Public and mutable with no setter; it defaults to false and is read only in
     * onBindViewHolder, so after changing it the row must be bound again to update selectImage.
     */
    public boolean selected = false;
    private int cart_count;
    private int stock;
    private String uuid;
    private String title;
    private String image;
    private boolean is_appraisal;
    private boolean is_chain;
    private String origin_price;
    private String current_price;
    private boolean preferential;
    private String code;

    /**
     * The source bean must be non-null. Its values are copied, not the bean itself, so later
     * changes to the source do not reach this cell; the String fields share the same immutable
     * objects.
     */
    public AuthGoodsWindowBean(OrderGoodsBean.CommodityBean commodityBean) {
        cart_count = commodityBean.getCart_count();
        stock = commodityBean.getStock();
        uuid = commodityBean.getUuid();
        title = commodityBean.getTitle();
        image = commodityBean.getImage();
        is_appraisal = commodityBean.isIs_appraisal();
        is_chain = commodityBean.isIs_chain();
        origin_price = commodityBean.getOrigin_price();
        current_price = commodityBean.getCurrent_price();
        preferential = commodityBean.isPreferential();
        code = commodityBean.getCode();
    }

    @Override
    public int getItemType() {
        // Constant 0; the viewType passed to onCreateViewHolder is ignored.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_order_auth_goods_window_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setImage(R.id.goodsStoreLogo, image);
        holder.setText(R.id.name, title);
        // Shows the quantity rather than a price, despite the view id: a cart_count of 3 becomes
        // x3.
        holder.setText(R.id.priceText, "x" + cart_count);
        // Set on every bind, so the view never keeps a selected state left over from an earlier
        // bind of the same holder.
        holder.getImageView(R.id.selectImage).setSelected(selected);
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(boolean is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public boolean isIs_chain() {
        return is_chain;
    }

    public void setIs_chain(boolean is_chain) {
        this.is_chain = is_chain;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public boolean isPreferential() {
        return preferential;
    }

    public void setPreferential(boolean preferential) {
        this.preferential = preferential;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
