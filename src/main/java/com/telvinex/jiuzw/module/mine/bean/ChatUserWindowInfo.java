/*
 * Holds the identity of the other side of a chat (account, nickname and avatar), with a getter and
 * setter for each, so it can come from a parsed response or be filled field by field.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 聊天对象信息
 */
public class ChatUserWindowInfo {

    private String username;   //环信账号
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
