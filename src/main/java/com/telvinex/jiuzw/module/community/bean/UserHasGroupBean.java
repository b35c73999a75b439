/*
 * Plain holder for a group id and two int values, has_group and status. The class gives their
 * numbers no meaning of its own, and the fields start at 0, 0 and null.
 */
package com.telvinex.jiuzw.module.community.bean;

public class UserHasGroupBean {
    private int has_group;
    private String group_uuid;
    private int status;

    public int getHas_group() {
        return has_group;
    }

    public void setHas_group(int has_group) {
        this.has_group = has_group;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
