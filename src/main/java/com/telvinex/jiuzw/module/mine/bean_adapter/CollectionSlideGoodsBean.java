/*
 * Binds one goods item into its collection row: cover, price with a currency sign, monthly sales,
 * free-shipping and appraisal badges, and a merchant-type tag drawn before the title by
 * TagTextView. Tapping the row opens GoodsDetailActivity with the item's uuid. Unlike the auction
 * cell, the badge flags here are ints that must equal 1. store_type is stored and exposed through
 * its getter and setter but is not read while binding.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.widgets.TagTextView;

public class CollectionSlideGoodsBean extends Cell {
    private String uuid;
    private String commodity_cover;
    private String commodity_title;
    private String price;
    private int merchant_type;
    private int store_type;
    private int is_appraisal;
    private int is_free_shipping;
    private int monthly_sales;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_collection_slide_goods_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.imageview));
        holder.getView(R.id.maskingView);
        // The price string is shown as received, only prefixed with the currency sign; no
        // formatting or rounding happens here.
        holder.setText(R.id.priceText, "¥" + price);
        holder.setText(R.id.tv_sale, "月销量：" + monthly_sales);
        // Each badge shows only when its flag is exactly 1; 0 or any other value removes it with
        // GONE.
        holder.getTextView(R.id.tv_free_shipping).setVisibility(is_free_shipping == 1 ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.tv_appraisal).setVisibility(is_appraisal == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rl_item).setOnClickListener(v -> {
            GoodsDetailActivity.start(holder.getContext(), uuid);

        });
        String title;
        // These tag texts carry a space on each side, unlike the auction cell's tags;
        // merchant_type 3, 0 or any other value falls to the self-run tag.
        if (merchant_type == 1) {
            title = " 个人 ";
        } else if (merchant_type == 2) {
            title = " 企业 ";
        } else {
            title = " 自营 ";
        }
        TagTextView tagTextView = (TagTextView) holder.getView(R.id.titleComtent);
        tagTextView.setContentAndTag(commodity_title,
                title,
                R.drawable.shape_rectangle_4circle_2_f8d094_bg,
                Color.parseColor("#F2A228"));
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

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public int getIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(int is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public int getMonthly_sales() {
        return monthly_sales;
    }

    public void setMonthly_sales(int monthly_sales) {
        this.monthly_sales = monthly_sales;
    }
}
