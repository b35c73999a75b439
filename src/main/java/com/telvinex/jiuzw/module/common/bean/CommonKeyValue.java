/*
 * A name/value pair that draws itself as one row: the layout id doubles as its item type, and
 * binding writes name into the key view and value into the value view.
 */
package com.telvinex.jiuzw.module.common.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 商品规格参数的一行：名称与值。
 */
public class CommonKeyValue extends Cell {
    /**
     * Both fields are filled only by deserialization, as there are no setters.
     */
    private String name;
    private String value;

    @Override
    public int getItemType() {
        return R.layout.item_common_key_value_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_key_value_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.key, name);
        holder.setText(R.id.value, value);
    }
}
