package com.telvinex.jiuzw.rvadapterlib.base;

import android.view.ViewGroup;

/**
 * Class Info: 一个根据数据类型决定的单元,可以类比为adapter
 */
public abstract class Cell {
    /**
     * 返回item的类型
     *
     * @return int
     */
    public abstract int getItemType();

    /**
     * 创建viewHolder
     *
     * @param parent   recyclerView
     * @param viewType item包含的type
     * @return {@link RVBaseViewHolder}
     */
    public abstract RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据 如果当前cell包含多个数据数据组，position代表当前viewHolder的position
     *
     * @param holder   RVBaseViewHolder
     * @param position int
     */
    public abstract void onBindViewHolder(RVBaseViewHolder holder, int position);

    /**
     * 释放资源 可用来做一些数据的释放和保存
     */
    protected void releaseResource() {

    }

}
