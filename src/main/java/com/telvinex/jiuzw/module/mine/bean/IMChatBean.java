/*
 * Serves both as the data of one private chat conversation and as its own list row. As a Cell it
 * inflates its row layout and binds the avatar, nickname, last message, time and unread badge.
 * setMessage_num changes the unread count in place, and the row has to be bound again before the
 * new count shows.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * @Describe 用户私信会话（我的 - 用户私信列表的一行）
 */
public class IMChatBean extends Cell {

    private String id;
    private String username;    //对方环信账号
    private String nickname;
    private String avatar;
    private String message;     //最后一条消息
    private String time;
    private int message_num;    //未读数

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public int getMessage_num() {
        return message_num;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_im_chat_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), avatar, holder.getImageView(R.id.userPicture));
        holder.setText(R.id.nickname, nickname);
        holder.setText(R.id.msgText, message);
        holder.setText(R.id.msgCreateTime, time);
        // Caps the badge text: a count of 5 shows "5", and 150 shows "99+". Any count from 1 to 99
        // is shown as the number itself.
        holder.setText(R.id.msgNum, message_num > 99 ? "99+" : message_num + "");
        // Hides the badge when the count is 0 or below, so a read conversation shows no "0".
        holder.getView(R.id.msgNum).setVisibility(message_num > 0 ? View.VISIBLE : View.GONE);
    }
}
