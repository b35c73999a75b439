/*
 * Shows one hot-brand entry in a filter list: its class_name as text and a select image that is
 * visible only while seleced is true.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class FilterBrandHotBean extends Cell {
    private String uuid;
    private String class_name;

    public FilterBrandHotBean() {
    }

    public FilterBrandHotBean(String uuid, String class_name) {
        this.uuid = uuid;
        this.class_name = class_name;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_fragment_filter_brand_hot_layout, parent, false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, class_name);
        ImageView selectImage = holder.getImageView(R.id.selectImage);
        // seleced is read only here, so setting it from outside has no visible effect until the
        // row is bound again.
        selectImage.setVisibility(seleced ? View.VISIBLE : View.GONE);
    }

    /**
     * Public selection flag, false by default and written directly by callers; unlike the tab
     * beans' isSelect, it is not transient.
     */
    public boolean seleced;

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

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
