/*
 * Wraps one chain code as a list cell: it inflates its row layout, prints the code into tv_code on
 * bind, and lets the code be set or read back.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One chain code being added to a chain goods item in the stock dialog; removable.
 */
public class AddSellerChainBean extends Cell {

    private String code;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_add_chain_code_layout, parent);
    }

    @Override
    public int getItemType() {
        // Returns the constant 0, the same value every other cell in this document returns.
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.tv_code, code);
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing the code does not redraw the row; the new text shows only on the next bind.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
