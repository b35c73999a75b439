/*
 * A topic chip that stores an id and a name, inflates the shared tag layout, and draws "#" plus
 * the name, with its selected state taken from seleced at bind time.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * A hot topic offered in the post editor; the chosen one is drawn selected.
 */
public class ReleaseMsgHotTopicBean extends Cell {
    private int id;
    private String name;
    /**
     * Set by the editor, never parsed.
     */
    public transient boolean seleced = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_release_tag_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView tag = holder.getTextView(R.id.tagName);
        tag.setText("#" + name);
        // The view only reflects seleced when the row is bound again, so after the flag changes
        // the editor must have the row rebound for its look to follow.
        tag.setSelected(seleced);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
