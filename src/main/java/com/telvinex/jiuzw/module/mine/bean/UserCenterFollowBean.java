/*
 * Holds one follow flag as an int, which is 0 when unset.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class UserCenterFollowBean {

    private int is_follow;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
