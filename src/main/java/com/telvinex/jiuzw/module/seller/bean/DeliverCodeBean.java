/*
 * Acts as one list row that shows a chain code, with its number and selection mark set on each
 * bind.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.LogUtil;

public class DeliverCodeBean extends Cell {

    public boolean isSelected = false;

    private String chain_code;

    @Override
    public int getItemType() {
        // Every instance reports type 0, so all rows of this kind share one view type.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_deliver_code_selected_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewHolder, int position) {
        LogUtil.d("zhangsan", "DeliverCodeBean->onBindViewHolder():");
        // position is 0-based, so the first row shows "1"; concatenating with "" turns the int
        // into a String.
        viewHolder.setText(R.id.number, "" + (position + 1));
        viewHolder.setText(R.id.code, chain_code);
        // isSelected is read only here, so after it changes the row must be bound again before the
        // image shows the new state.
        viewHolder.getImageView(R.id.selectImage).setSelected(isSelected);
    }

    public String getChain_code() {
        return chain_code;
    }

    public void setChain_code(String chain_code) {
        this.chain_code = chain_code;
    }
}
