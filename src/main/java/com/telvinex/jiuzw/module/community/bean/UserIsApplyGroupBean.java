/*
 * Plain holder for an int is_apply and a privilege name, with getters and setters. is_apply starts
 * at 0 and privilege_name at null.
 */
package com.telvinex.jiuzw.module.community.bean;

public class UserIsApplyGroupBean {
    private int is_apply;

    private String privilege_name;

    public int getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(int is_apply) {
        this.is_apply = is_apply;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }
}
