/*
 * Shows one image drawn from a local resource as a list cell, with an extra button shown only when
 * the isInfoApp flag is set.
 */
package com.telvinex.jiuzw.module.home.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class CommonScreenImageBea extends Cell {
    /**
     * Read on every bind, so a change made after the cell has been bound shows only when the row
     * is bound again.
     */
    public boolean isInfoApp = false;
    public int imageRes;

    public CommonScreenImageBea(int imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_comment_image_layout2, parent);
    }

    @Override
    public void onBindViewHolder(final RVBaseViewHolder holder, final int position) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        holder.getTextView(R.id.intoBtn).setVisibility(isInfoApp ? View.VISIBLE : View.GONE);

        holder.setImage(R.id.commentImage, imageRes);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
