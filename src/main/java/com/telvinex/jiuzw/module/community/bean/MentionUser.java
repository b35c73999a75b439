/*
 * Holds two lists of MyFriends, data and mention. Each list is returned and stored by direct
 * reference through its getter and setter.
 */
package com.telvinex.jiuzw.module.community.bean;

import java.util.List;

public class MentionUser {

    private List<MyFriends> data;
    private List<MyFriends> mention;

    public List<MyFriends> getData() {
        return data;
    }

    public void setData(List<MyFriends> data) {
        this.data = data;
    }

    public List<MyFriends> getMention() {
        return mention;
    }

    /**
     * Despite its parameter name, this sets mention, not data.
     */
    public void setMention(List<MyFriends> data) {
        this.mention = data;
    }

}
