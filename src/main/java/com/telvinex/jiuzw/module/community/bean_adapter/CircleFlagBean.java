package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * Presents one community circle as a recycler cell. Binding shows the logo, the name and a member
 * count line, and tapping opens the circle detail screen for group_id; user_uuid is carried only
 * through its accessors.
 */
public class CircleFlagBean extends Cell {
    private String user_uuid;
    private String group_id;
    private String group_name;
    private String logo;
    /**
     * Member count; binding writes it in units of ten thousand only above 10000.
     */
    private int members;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.viewpager_community_plaza_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // This ImageUtils.with call passes no fallback drawables, unlike the auction cells.
        ImageUtils.with(holder.getContext(), logo, holder.getImageView(R.id.logo));
        holder.setText(R.id.group_name, group_name);
        // Counts strictly above 10000 use integer division in units of 万 (ten thousand), so 25999
        // shows "2万人正在讨论". Exactly 10000 still shows "10000人正在讨论".
        if (members > 10000)
            holder.setText(R.id.members, members / 10000 + "万人正在讨论");
        else
            holder.setText(R.id.members, members + "人正在讨论");
        // The listener is replaced on every bind and captures this cell's group_id, so a recycled
        // row opens the circle it now shows.
        holder.getItemView().setOnClickListener(v -> CommunityCircleDetailActivity.start(holder.getContext(), group_id));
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

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }
}
