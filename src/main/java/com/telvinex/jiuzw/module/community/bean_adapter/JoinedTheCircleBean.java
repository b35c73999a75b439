/*
 * A row for a joined circle with two modes chosen by the public isSelected flag. In picker mode, a
 * tap posts group_id on LTBus under a fixed key and then calls the activity manager's
 * finishActivity. Otherwise a tap opens the circle detail page for group_id. Binding shows the
 * logo and name and tags the row when is_main is 1.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 已加入的圈子
 */
public class JoinedTheCircleBean extends Cell {

    /**
     * Read when the row is clicked, not when it is bound, so it can be set at any point before the
     * tap.
     */
    public boolean isSelected = false;
    private String user_uuid;
    private String group_id;
    private String group_name;
    private String logo;
    private int is_main;//1圈子圈主
    private int members;//成员人数

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_joined_the_circle_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), logo, holder.getImageView(R.id.logo));
        // Only 1 adds the own-circle tag; all other values show the bare name.
        if (is_main == 1) {
            holder.setText(R.id.group_name, group_name + "(我的圈子)");
        } else {
            holder.setText(R.id.group_name, group_name);
        }

        holder.getItemView().setOnClickListener(v -> {
            //isSelected是否作用于选择圈子的页面
            if (isSelected) {
                // The chosen id is posted before finishActivity is called, and subscribers to this
                // key receive it as the payload.
                LTBus.getDefault().post("COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK", group_id);
                ActivityManager.getAppManager().finishActivity();
            } else {
                CommunityCircleDetailActivity.start(holder.getContext(), group_id);
            }
        });
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }
}
