/*
 * Holds one shopping cart entry and draws it as a swipeable row with a check mark, picture, name,
 * price, and either a quantity stepper or an out-of-stock quantity text. In onBindViewHolder,
 * stock decides which of the two layout states is shown, and preferential chooses which price
 * string appears. The class is Serializable, so an entry can be passed whole; the selection flag
 * isSeleced is transient and is not carried along.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.widgets.GoodsNumberHelpView;
import com.telvinex.jiuzw.widgets.SwipeMenuLayout;

import java.io.Serializable;

public class ShoppingCartGoodsBean extends Cell implements Serializable {
    /**
     * Cart line id, kept apart from uuid. uuid identifies the goods and is what the detail page
     * receives.
     */
    private String cart_uuid;
    /**
     * 商品的 id
     */
    private String uuid;
    /**
     * 商品的 name
     */
    private String name;
    /**
     * 商品的 image
     */
    private String image;
    /**
     * preferential 是否含优惠
     */
    private boolean preferential;
    /**
     * origin_price 原价
     */
    private String origin_price;
    /**
     * 当前售卖价格
     */
    private String current_price;
    /**
     * 商品数量
     */
    private int count;
    /**
     * 商品库存
     */
    private int stock;
    /**
     * visible 是否可见
     */
    private boolean visible;

    /**
     * Selection state for the check mark. Being transient, it is false again on an instance read
     * back from serialized form, and binding applies it only when stock is above 0.
     */
    public transient boolean isSeleced = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_shopping_cart_goods_layout, parent);
    }

    /**
     * Needs the row layout's root to be a SwipeMenuLayout, since itemView is cast to it before
     * anything else is bound. Recycled rows are reset because every stock-dependent view property
     * is set in both branches below.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(true).setLeftSwipe(true);
        ImageView selectImage = holder.getImageView(R.id.selectImage);
        TextView unGoodsText = holder.getTextView(R.id.unGoodsText);
        TextView priceText = holder.getTextView(R.id.priceText);
        holder.setPicture(R.id.goodsStoreLogo, image);
        holder.setText(R.id.name, name);
        // Stock of 0 or less shows the out-of-stock block, matching the stock <= 0 branch below.
        holder.getView(R.id.unCountLayout).setVisibility(stock > 0 ? View.GONE : View.VISIBLE);
        final GoodsNumberHelpView numberHelpView = (GoodsNumberHelpView) holder.getView(R.id.numberHelpView);
        // The stepper and the "x" text both get the count, so whichever one the stock branch shows
        // is current. With count 3 the text reads "x3".
        numberHelpView.setNumber(count);
        unGoodsText.setText("x" + count);
        // Out of stock: the stepper is hidden, the check mark gets a fixed image with no selected
        // state, and the price turns grey (#666666). In stock: the price is #333333, the stepper
        // is shown, and the state drawable follows isSeleced.
        if (stock <= 0) {
            unGoodsText.setVisibility(View.VISIBLE);
            numberHelpView.setVisibility(View.GONE);
            selectImage.setImageResource(R.mipmap.ic_weigouxuan_choose);
            priceText.setTextColor(Color.parseColor("#666666"));
        } else {
            priceText.setTextColor(Color.parseColor("#333333"));
            unGoodsText.setVisibility(View.GONE);
            numberHelpView.setVisibility(View.VISIBLE);
            selectImage.setImageResource(R.drawable.buywine_check_state);
            selectImage.setSelected(isSeleced);
        }
        // priceText was coloured above; its text is set here through the same id, using
        // current_price when preferential and origin_price otherwise.
        if (preferential) {
            holder.setText(R.id.priceText, "¥" + current_price);
        } else {
            holder.setText(R.id.priceText, "¥" + origin_price);
        }
        // Tapping either the picture or the content area opens the goods detail page for uuid.
        holder.setOnClickListener(R.id.goodsStoreLogo, v -> GoodsDetailActivity.start(holder.getContext(), uuid));
        holder.setOnClickListener(R.id.itemContentLayout, v -> GoodsDetailActivity.start(holder.getContext(), uuid));
    }


    public String getCart_uuid() {
        return cart_uuid;
    }

    public void setCart_uuid(String cart_uuid) {
        this.cart_uuid = cart_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isPreferential() {
        return preferential;
    }

    public void setPreferential(boolean preferential) {
        this.preferential = preferential;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
