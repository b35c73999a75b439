/*
 * A row cell for a seller's goods list: it keeps one product's data in private fields with getters
 * and setters, builds its row from a fixed layout, and fills that row on bind. Binding reads only
 * the cover image, the selection flag, the title, the sales count, the stock and the price. The
 * remaining fields, such as the stock warning level, status, discount times and refusal cause, are
 * not read here and are only reached through their accessors.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class SellerGoodsListCopyBean extends Cell {

    /**
     * Public and read on every bind to set the selected state of img_select, so a change only
     * shows once the row is bound again.
     */
    public boolean is_select;
    private String uuid;
    private String commodity_title;
    private String commodity_cover;
    /**
     * Held as a whole number and shown without any decimal formatting.
     */
    private int price;
    private int commodity_stock;
    /**
     * Neither this field nor the status, discount, cause or warning fields below are read by the
     * bind code.
     */
    private int commodity_stock_warning;
    private int status;
    private int preferential_status;
    private String identify_cause;
    private String refuse_cause;
    private boolean is_warning;
    private String preferential_end_time;
    private int sale_num;
    private String preferential_start_time;

    @Override
    public int getItemType() {
        // Every instance reports the same constant view type, 0, which is also the value
        // SellerOrderDetailGoodsListBean returns.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view id looked up in onBindViewHolder must exist in this layout.
        return new RVBaseViewHolder(R.layout.item_seller_goods_list_copy_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        // The cover URL and target view go to ImageUtils, so how a null or empty URL is loaded is
        // up to that helper.
        ImageUtils.with(holder.getContext(), this.commodity_cover, holder.getImageView(R.id.goodsStoreLogo));
        holder.getImageView(R.id.img_select).setSelected(is_select);
        holder.setText(R.id.name, commodity_title);
        // Appending an empty string makes the int into text, so a sale_num of 12 shows as "12".
        // commodity_stock is shown the same way.
        holder.setText(R.id.tv_sale, sale_num + "");
        holder.setText(R.id.commodity_stock, commodity_stock + "");
        // The price gets a yuan sign and nothing more, so a price of 199 shows as "¥199".
        holder.setText(R.id.tv_price, "¥" + price);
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

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCommodity_stock() {
        return commodity_stock;
    }

    public void setCommodity_stock(int commodity_stock) {
        this.commodity_stock = commodity_stock;
    }

    public int getCommodity_stock_warning() {
        return commodity_stock_warning;
    }

    public void setCommodity_stock_warning(int commodity_stock_warning) {
        this.commodity_stock_warning = commodity_stock_warning;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPreferential_status() {
        return preferential_status;
    }

    public void setPreferential_status(int preferential_status) {
        this.preferential_status = preferential_status;
    }

    public String getIdentify_cause() {
        return identify_cause;
    }

    public void setIdentify_cause(String identify_cause) {
        this.identify_cause = identify_cause;
    }

    public String getRefuse_cause() {
        return refuse_cause;
    }

    public void setRefuse_cause(String refuse_cause) {
        this.refuse_cause = refuse_cause;
    }

    public boolean isIs_warning() {
        return is_warning;
    }

    public void setIs_warning(boolean is_warning) {
        this.is_warning = is_warning;
    }

    public String getPreferential_end_time() {
        return preferential_end_time;
    }

    public void setPreferential_end_time(String preferential_end_time) {
        this.preferential_end_time = preferential_end_time;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public String getPreferential_start_time() {
        return preferential_start_time;
    }

    public void setPreferential_start_time(String preferential_start_time) {
        this.preferential_start_time = preferential_start_time;
    }
}
