/*
 * Holds one courier as a picker row; bind prints the name and copies isSelected onto the check
 * image.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One courier company of the express list; a row of the courier picker when shipping.
 */
public class GoodsDeliverAddressBean extends Cell {

    /**
     * Public and kept per row. This class has no single-choice rule, so clearing the other rows
     * when one is picked is up to whoever holds the list, and the image changes only when the row
     * is bound again.
     */
    public boolean isSelected = false;

    private String code;
    private String name;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_express_select_layout, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, name);
        holder.getImageView(R.id.selectImage).setSelected(isSelected);
    }

    /**
     * code is returned as it is; only name is drawn on the row.
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
