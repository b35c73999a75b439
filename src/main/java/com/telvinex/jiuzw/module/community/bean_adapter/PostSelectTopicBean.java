/*
 * A topic row that only inflates its layout. Binding sets nothing, so the row shows the layout's
 * static content.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class PostSelectTopicBean extends Cell {


    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_post_select_topic_layout, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Left empty because the cell holds no fields to show.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

    }
}
