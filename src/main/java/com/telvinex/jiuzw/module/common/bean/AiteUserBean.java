/*
 * Pairs a user uuid with a nick name; the constructor sets both public fields at once.
 */
package com.telvinex.jiuzw.module.common.bean;

public class AiteUserBean {
    public String user_uuid;
    public String nick_name;

    public AiteUserBean(String user_uuid, String nick_name) {
        this.user_uuid = user_uuid;
        this.nick_name = nick_name;
    }
}
