/*
 * Maps one navigation entry from a response and draws it as a grid cell with its image and name.
 * It installs no click listener, so whoever holds the list reads getUuid and getClass_name to act
 * on a tap.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One entry of the buy-wine home navigation grid: icon and name; the fragment opens the goods
 * list for it.
 */
public class HomeNavigationClickBean extends Cell {
    private String uuid;
    private String class_name;
    private String class_img;

    @Override
    public int getItemType() {
        return R.layout.item_buywine_home_navigation_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_home_navigation_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setPicture(R.id.navigationImage, class_img);
        holder.setText(R.id.navigationName, class_name);
    }

    public String getUuid() {
        return uuid;
    }

    public String getClass_name() {
        return class_name;
    }
}
