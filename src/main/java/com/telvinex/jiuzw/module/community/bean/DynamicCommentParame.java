/*
 * Builds a comment on the dynamic named by dynamic_uuid from text, images, an optional goods id, a
 * reply id and mentioned users. Callers test it with canSend and wipe it with clear.
 */
package com.telvinex.jiuzw.module.community.bean;

import android.text.TextUtils;

import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

public class DynamicCommentParame {
    private String dynamic_uuid;
    private String content;
    private List<String> images;
    private int reply_id = 0;
    private String commodity_uuid = "";
    private List<AiteUserBean> user;

    /**
     * Puts the ids, text and reply id back to their starting values but keeps user. images.clear()
     * runs on the list object itself, so whoever passed that list in through setImages sees it
     * emptied.
     */
    public void clear() {
        this.dynamic_uuid = null;
        this.content = null;
        this.reply_id = 0;
        this.commodity_uuid = "";
        if (images != null) {
            images.clear();
            images = null;
        }
    }

    /**
     * One non-empty part is enough, such as a goods id with blank text and no images. reply_id and
     * user never decide the result.
     */
    public boolean canSend() {
        return !TextUtils.isEmpty(content) || !ListUtil.isEmpty(images) || !TextUtils.isEmpty(commodity_uuid);
    }

    public List<AiteUserBean> getUser() {
        return user;
    }

    public void setUser(List<AiteUserBean> user) {
        this.user = user;
    }

    public String getDynamic_uuid() {
        return dynamic_uuid;
    }

    public void setDynamic_uuid(String dynamic_uuid) {
        this.dynamic_uuid = dynamic_uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> img) {
        this.images = img;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }
}
