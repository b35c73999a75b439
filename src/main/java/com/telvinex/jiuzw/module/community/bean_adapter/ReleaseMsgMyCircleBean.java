/*
 * A circle chip built on the same tag layout as the topic chip. It shows group_name as it is,
 * without a "#" prefix, and keeps group_id as a String.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * A joined circle offered in the post editor; the chosen one is drawn selected.
 */
public class ReleaseMsgMyCircleBean extends Cell {
    private String group_id;
    private String group_name;
    /**
     * Set by the editor, never parsed.
     */
    public transient boolean seleced = false;

    @Override
    public int getItemType() {
        // Type 0 for every row; onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_release_tag_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView tag = holder.getTextView(R.id.tagName);
        tag.setText(group_name);
        // Applied only at bind time: after flipping seleced, have the row rebound, or the chip
        // keeps its old look.
        tag.setSelected(seleced);
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
