/*
 * Holds one goods line as a list cell and draws it with a picture, the title, the quantity as "x"
 * plus the count, and a single price. Data comes in through one of two constructors, which copy
 * fields from an order commodity bean or a shopping cart goods bean, or through the setters after
 * the no-argument constructor. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * fills it from the fields alone, so a setter change shows on the next bind.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class OrderNoGoodsNumberWindow extends Cell {
    /**
     * Shown in the row as "x" plus this number. Stock is kept and exposed by its getter and
     * setter, but binding never reads it.
     */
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
     * Every instance reports item type 0, so all cells of this class share one view type and one
     * layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public OrderNoGoodsNumberWindow() {
    }

    /**
     * Copies all eleven fields from the order commodity bean. Prices stay strings, so they are
     * shown exactly as received.
     */
    public OrderNoGoodsNumberWindow(OrderGoodsBean.CommodityBean commodityBean) {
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
    /**
     * Takes the cart bean's count as cart_count and its name as title. This constructor does not
     * set is_appraisal, is_chain or code, so they keep their defaults (false, false, null).
     */
    public OrderNoGoodsNumberWindow(ShoppingCartGoodsBean commodityBean) {
        cart_count = commodityBean.getCount();
        stock = commodityBean.getStock();
        uuid = commodityBean.getUuid();
        title = commodityBean.getName();
        image = commodityBean.getImage();
        origin_price = commodityBean.getOrigin_price();
        current_price = commodityBean.getCurrent_price();
        preferential = commodityBean.isPreferential();
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_order_no_goods_number_window_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setImage(R.id.goodsStoreLogo, image);
        holder.setText(R.id.name, title);
        holder.setText(R.id.cart_count, "x" + cart_count);
        // The preferential flag picks the price string that follows the "¥" sign. With
        // preferential true and current_price "88.00" the row shows "¥88.00"; with it false,
        // origin_price is shown instead.
        if (preferential) {
            holder.setText(R.id.priceText, "¥" + current_price);
        } else {
            holder.setText(R.id.priceText, "¥" + origin_price);
        }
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
