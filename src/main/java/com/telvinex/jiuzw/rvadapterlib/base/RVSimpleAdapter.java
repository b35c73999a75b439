/*
 * Concrete RVBaseAdapter with no behaviour of its own; subclasses override only the base methods
 * whose results they need.
 */
package com.telvinex.jiuzw.rvadapterlib.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class Info: 特定Adapter 可用来实现样式分离
 * 用法：继承重写期望返回的 RVBaseAdapter中的方法
 */
public class RVSimpleAdapter extends RVBaseAdapter {


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Left empty, so bound holders get no extra handling.
     */
    @Override
    public void onViewHolderBound(Cell cell, RVBaseViewHolder holder, int position) {

    }

}
