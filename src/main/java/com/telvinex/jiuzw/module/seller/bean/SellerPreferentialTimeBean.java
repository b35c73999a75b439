/*
 * Provides a list row for a recycler adapter that inflates item_preferential_time and puts the
 * time string into tv_time unchanged.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class SellerPreferentialTimeBean extends Cell {

    private String time;

    /**
     * Returns 0, like the date row, so both cell kinds report the same item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_preferential_time, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder vh, int position) {
        vh.setText(R.id.tv_time, time);
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
