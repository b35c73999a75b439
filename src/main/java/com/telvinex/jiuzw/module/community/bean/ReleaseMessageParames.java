/*
 * Gathers the editor's choices into one object with a plain getter and setter per field. Unlike
 * DynamicDetailBean, type and topic_id are Strings here, so int values must be turned into text
 * when they are copied over.
 */
package com.telvinex.jiuzw.module.community.bean;

import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import java.util.List;

/**
 * Body of a new dynamic posted to CommunityGroupDynamic: type "1" images, "2" one video;
 * identity 1 user, 2 seller.
 */
public class ReleaseMessageParames {
    private String content;
    private String type;
    /**
     * The caller keeps this matched to type: one entry for "2", the images for "1".
     */
    private List<String> file_url;
    private String topic_id;
    private String group_uuid;
    private String commodity_uuid;
    /**
     * An int, unlike the String codes around it; the default 0 is neither 1 nor 2, so set it
     * before the body is sent.
     */
    private int identity;
    private String position;
    /**
     * Mentioned users as AiteUserBean entries; left null unless the caller sets it.
     */
    private List<AiteUserBean> user;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Stores position; setPositon is the only setter for it, so callers must use that exact name.
     */
    public void setPositon(String position) {
        this.position = position;
    }

    public List<AiteUserBean> getUser() {
        return user;
    }

    public void setUser(List<AiteUserBean> user) {
        this.user = user;
    }
}
