/*
 * One mentioned user as a list cell. The layout id serves as both the view type and the layout,
 * and binding shows the name with a leading @.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 评论中 @ 的一个用户，在输入框上方显示为可删除的名字。
 */
public class CommonMentionBean extends Cell {

    /**
     * Identifier of the mentioned user, stored next to the display name and not shown.
     */
    private String uuid;
    private String name;

    public CommonMentionBean(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        // Using the layout id as the type makes every mention cell share one view type.
        return R.layout.item_common_mention_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_mention_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, "@" + name);
    }
}
