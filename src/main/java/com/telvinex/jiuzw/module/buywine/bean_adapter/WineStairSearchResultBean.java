/*
 * Binds a wine category search result to a list row, with class_img as the picture and sub_name as
 * the text. sub_uuid is held with getters and setters but is not used when binding.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class WineStairSearchResultBean extends Cell {

    private String sub_uuid;
    private String sub_name;
    private String class_img;

    @Override
    public int getItemType() {
        // Returns a single view type of 0.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_wine_stair_search_result_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setPicture(R.id.winePicture, class_img);
        holder.setText(R.id.wineName, sub_name);
    }

    public String getSub_uuid() {
        return sub_uuid;
    }

    public void setSub_uuid(String sub_uuid) {
        this.sub_uuid = sub_uuid;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getClass_img() {
        return class_img;
    }

    public void setClass_img(String class_img) {
        this.class_img = class_img;
    }
}
