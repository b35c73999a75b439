/*
 * Shows one search term in the hot-search list, with the hot icon visible only when popular is
 * set.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class HotSearchHistotyBean extends Cell {

    //热搜标志
    private boolean popular;
    /**
     * Written straight into contentView on bind.
     */
    private String name;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_hot_search_history_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.contentView,name);
        // Visibility is set in both directions so that a recycled row drops the icon of its
        // previous term.
        holder.getImageView(R.id.hotImage).setVisibility(popular? View.VISIBLE: View.GONE);
    }

    @Override
    public int getItemType() {
        return 0;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Exposes the popular flag under the name "hot"; the field itself keeps its own name.
     */
    public boolean isHot() {
        return popular;
    }

    public void setHot(boolean popular) {
        this.popular = popular;
    }
}
