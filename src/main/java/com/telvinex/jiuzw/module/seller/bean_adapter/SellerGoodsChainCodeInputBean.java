/*
 * Holds one entered chain code as a list cell: bind prints it into tv_code, and the accessors let
 * callers read or replace it.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One chain code typed or scanned in the second step of adding goods.
 */
public class SellerGoodsChainCodeInputBean extends Cell {

    private String code;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_chain_code_input_layout, parent);
    }

    @Override
    public int getItemType() {
        // Always 0, like the other cells here.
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
     * Sets only the field; the row shows the new code after it is bound again.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
