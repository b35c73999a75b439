/*
 * Holds one user who can be mentioned, with a plain getter and setter per field and no logic.
 */
package com.telvinex.jiuzw.module.community.bean;

/**
 * A user that can be mentioned, from MentionUser; firstLetter and pinyin are filled on the
 * client for the letter-grouped list.
 */
public class MyFriends {
    /**
     * Key that identifies the user, while nick_name is only the text on display.
     */
    private String user_uuid;
    private String nick_name;
    private String head_image;
    /**
     * Null until the client sets it; any grouping by letter must run after both firstLetter and
     * pinyin have been filled.
     */
    private String firstLetter;
    private String pinyin;

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
