/*
 * A list cell for auction order detail rows: it inflates its row layout and reports view type 0,
 * and its bind writes nothing, so the row shows what the layout defines or what a recycled view
 * kept.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class SellerPaipinOrderDetailGoodsListBean extends Cell {

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_paipin_order_detail_list_layout, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

    }
}
