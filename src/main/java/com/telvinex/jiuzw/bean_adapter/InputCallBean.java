/*
 * A call entry cell with no fields: it inflates the call input layout, and binding leaves the
 * inflated views exactly as the layout defines them.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * @description: 通话
 */
public class InputCallBean extends Cell {
    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_input_call_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

    }

    @Override
    public int getItemType() {
        return 0;
    }
}
