/*
 * Inflates the circle-detail newest layout and binds no data, so every position shows the layout
 * exactly as its XML defines it.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class PlazaCircleDetailNewest extends Cell {

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_plaza_circle_detail_newest_bean_layout,parent);
    }

    /**
     * The cell has no fields, so there is nothing to bind.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

    }
}
