/*
 * Displays a shop label as a text line with an icon. Both values are fixed at construction because
 * the class has no setters.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class ShopLableBean extends Cell {
    private String icon;
    private String lable;
    /**
     * Mind the argument order: the label text comes first, then the icon string.
     */
    public ShopLableBean(String lable, String icon) {
        this.lable = lable;
        this.icon = icon;
    }
    /**
     * Returns 0 for every label, so all labels share one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_shop_lable_layout, parent);
    }
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.lableText, lable);
        ImageUtils.with(holder.getContext(), icon, holder.getImageView(R.id.icon));
    }
}
