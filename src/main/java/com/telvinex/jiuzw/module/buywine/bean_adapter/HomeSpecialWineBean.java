/*
 * Represents one special-price wine product as a recycler cell, filled through Gson-named fields
 * or setters. Binding loads the cover with Glide from a fixed base URL plus commodity_cover, and
 * shows the title, the current price and the struck-through original price. It also sets a row
 * click that opens GoodsDetailActivity for uuid.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Paint;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.google.gson.annotations.SerializedName;

public class HomeSpecialWineBean extends Cell {

    private String uuid;
    private String commodity_title;
    private String commodity_cover;
    /**
     * Gson accepts either the "origin_price" or the "price" key when reading, and writes
     * "origin_price" when serializing.
     */
    @SerializedName(alternate = {"price"},value = "origin_price")
    private String origin_price;             //商品原价
    /**
     * Gson reads either "current_price" or "preferential_price" into this field; "current_price"
     * is the name used when writing.
     */
    @SerializedName(alternate = {"preferential_price"},value = "current_price")
    private String current_price;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_home_special_bean_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // commodity_cover is appended to a fixed base address, so it has to hold a path relative
        // to that base, not a full URL.
        Glide.with(holder.getContext()).load("https://cdn.example/" + commodity_cover).into(holder.getImageView(R.id.commodity_cover));
        holder.setText(R.id.commodity_title, commodity_title);
        holder.setText(R.id.current_price, "¥" + current_price);
        holder.setText(R.id.origin_price, "¥" + origin_price);
        // setFlags replaces the paint's flags with the strike-through flag, which draws the
        // original price crossed out next to the current one.
        holder.getTextView(R.id.origin_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is rebound on each bind and captures this bean's uuid for the detail
        // screen.
        holder.getItemView().setOnClickListener(v -> GoodsDetailActivity.start(holder.getContext(), uuid));
    }

    @Override
    public int getItemType() {
        return 0;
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
}
