/*
 * One option as a list cell. Its view type is its layout id, and its text is the option name shown
 * exactly as given.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 可搜索选择框中的一个选项。
 */
public class SelectWheelBean extends Cell {

    private String name;

    public SelectWheelBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return R.layout.item_select_wheel_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_select_wheel_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // No prefix or formatting is added, unlike the mention cell.
        holder.setText(R.id.name, name);
    }
}
