/*
 * Carries one "like" interaction in the community section, as a Cell. It reuses the comment row's
 * layout, so it fills the same avatar, nickname, text, time and post picture views. Only the text
 * line differs: it names what was liked instead of quoting a comment.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 社区互动 - 点赞的一行，点击打开被点赞的动态
 */
public class InterationLikeBean extends Cell {

    private String uuid;    //动态id
    private String nickname;
    private String avatar;
    /**
     * The name of the liked thing, appended after the fixed phrase in onBindViewHolder.
     */
    private String like_model;
    private String image;    //动态图片
    private String create_time;

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLike_model() {
        return like_model;
    }

    public String getImage() {
        return image;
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
        // The layout is the comment layout, so the ids below match those in InterationCommentBean.
        return new RVBaseViewHolder(R.layout.item_mine_interation_comment_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), avatar, holder.getImageView(R.id.headPicture));
        holder.setText(R.id.nickname, nickname);
        // A like_model of "动态" shows as "点赞了你的动态".
        holder.setText(R.id.content, "点赞了你的" + like_model);
        holder.setText(R.id.time, create_time);
        ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.image));
    }
}
