/*
 * Key/value row cell with no setters: the constructor takes both strings, and binding writes them
 * unchanged into the key and value text views of its own layout. Changing a row means building a
 * new instance.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class ChateauInfoBean extends Cell {
    private String key;
    private String value;

    public ChateauInfoBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_chateau_info_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        viewholder.setText(R.id.key, key);
        viewholder.setText(R.id.value, value);
    }
    @Override
    public int getItemType() {
        return 0;
    }

}
