/*
 * Carries one friend the user has invited, as a Cell that shows the friend's avatar, nickname and
 * registration time in the invite list row. The uuid is kept for callers but is not bound.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 邀请好友 - 已邀请的好友一行
 */
public class InviteFriendListBean extends Cell {

    private String uuid;
    private String nickname;
    private String avatar;
    private String create_time;    //注册时间

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_user_invite_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The avatar URL is loaded into userPicture through ImageUtils.
        ImageUtils.with(holder.getContext(), avatar, holder.getImageView(R.id.userPicture));
        holder.setText(R.id.nickname, nickname);
        // The time view receives create_time, which is the friend's registration time, as the raw
        // string.
        holder.setText(R.id.time, create_time);
    }
}
