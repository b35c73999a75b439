/*
 * Carries one tracking entry from the logistics query, as a Cell that shows the entry's
 * description above or beside its timestamp in the express info row.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 物流查询（v1/app/ExpressQueryBak）的一条轨迹
 */
public class ExpressQueryBean extends Cell {
    private String time;
    private String context;    //轨迹描述

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_express_query_info, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // context here is the tracking text field, not an Android Context.
        holder.setText(R.id.tv_context, context);
        holder.setText(R.id.tv_time, time);
    }
}
