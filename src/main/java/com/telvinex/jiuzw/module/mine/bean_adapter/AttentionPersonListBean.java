/*
 * Row model for a following list that can mix users, topics and circles. The list sets type and
 * currentUser on each row, and getItemType turns type into a layout id. onBindViewHolder fills the
 * shared follow button first. It then fills either user fields (avatar, nickname, signature,
 * gender icon) or topic and circle fields (image, name, description). Only is_follow can be
 * changed afterwards, through setIs_follow, and the new state shows on the next bind.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 我的关注一行：type 0 用户、1 话题、2 圈子（由列表设置）；is_follow 0 未关注、1 已关注、2 互相关注
 */
public class AttentionPersonListBean extends Cell {

    private String user_uuid;
    private String nick_name;
    private String head_image;
    private int gender;//性别 1男
    private String personal_signature;
    private int topic_id;
    private String group_id;
    private String name;
    private String image;
    private String description;
    private int is_follow;

    private int type;
    /**
     * 是否为当前登录用户自己的关注列表；看别人的列表时不显示关注按钮
     */
    private boolean currentUser;

    /**
     * Returns a layout resource id rather than a small index, and onCreateViewHolder inflates the
     * viewType it receives. Type 1 gives layout2 and type 2 gives layout3. Any other value,
     * including the default 0, gives the user layout.
     */
    @Override
    public int getItemType() {
        if (type == 1) {
            return R.layout.item_mine_my_attention_list_layout2;
        } else if (type == 2) {
            return R.layout.item_mine_my_attention_list_layout3;
        }
        return R.layout.item_mine_my_attention_list_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(viewType, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView followText = holder.getTextView(R.id.followText);
        followText.setVisibility(currentUser ? View.VISIBLE : View.GONE);
        // The selected state marks the not-yet-following look. For example, is_follow 2 on a user
        // row gives unselected, the second background and "互相关注". On a circle row (type 2) the
        // same value gives "已加入", because the type check comes before the mutual-follow check.
        followText.setSelected(is_follow == 0);
        if (is_follow == 0) {
            followText.setText(type == 2 ? "加入" : "关注");
            followText.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f2a228_bg);
        } else {
            followText.setText(type == 2 ? "已加入" : is_follow == 2 ? "互相关注" : "已关注");
            followText.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_dc_bg);
        }
        if (type == 0) {
            ImageUtils.with(holder.getItemView(), head_image, holder.getImageView(R.id.picture), R.mipmap.default_avatar, R.mipmap.default_avatar);
            holder.setText(R.id.titleText, nick_name);
            holder.setText(R.id.name, personal_signature);
            // Any gender other than 1, including an unset 0, shows the girl icon.
            holder.setImage(R.id.genderImage, gender == 1 ? R.mipmap.ic_boy : R.mipmap.ic_girl);
        } else {
            // Topic and circle rows share this branch. Both use the default avatar as placeholder
            // and error image.
            ImageUtils.with(holder.getItemView(), image, holder.getImageView(R.id.picture), R.mipmap.default_avatar, R.mipmap.default_avatar);
            holder.setText(R.id.titleText, name);
            holder.setText(R.id.name, description);
        }
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * currentUser defaults to false, so the follow button stays hidden unless this is set to true
     * before binding.
     */
    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }
}
