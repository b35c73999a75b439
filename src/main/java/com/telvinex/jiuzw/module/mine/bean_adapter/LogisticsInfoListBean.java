/*
 * Carries one step of a parcel's tracking history, as a Serializable Cell that binds the step's
 * description and time into the logistics info row. The whole list can therefore be passed along
 * as a serializable extra.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import java.io.Serializable;

/**
 * 物流轨迹的一条记录
 */
public class LogisticsInfoListBean extends Cell implements Serializable {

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
        return new RVBaseViewHolder(R.layout.item_mine_logistics_info_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // context is the tracking text field, not an Android Context.
        holder.setText(R.id.tv_context, context);
        holder.setText(R.id.tv_time, time);
    }
}
