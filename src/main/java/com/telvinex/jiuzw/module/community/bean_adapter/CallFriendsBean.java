/*
 * Holds a friend to mention, identified by uuid and shown in a recycler row as "@" followed by the
 * name. Equality compares uuid only, so two beans with the same uuid count as the same friend even
 * when their names differ.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class CallFriendsBean extends Cell {
    private String uuid;
    private String name;

    /**
     * The no-argument constructor leaves uuid and name null until the setters run.
     */
    public CallFriendsBean() {
    }

    public CallFriendsBean(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_release_call_friens_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.friendsName, "@" + name);
    }

    /**
     * Casts obj to CallFriendsBean and compares uuids. This bean's uuid must be set, and obj must
     * be a CallFriendsBean.
     */
    @Override
    public boolean equals(Object obj) {
        CallFriendsBean bean = (CallFriendsBean) obj;
        return uuid.equals(bean.uuid);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
