/*
 * Gathers a comment on the news item keyed by news_id: text, image list, goods id, reply id and
 * mentioned users. canSend checks it for content, and clear readies it for reuse.
 */
package com.telvinex.jiuzw.module.community.bean;

import android.text.TextUtils;

import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

public class NewsCommentParame {
    private String news_id;
    private String content;
    private List<String> images;
    private int reply_id = 0;
    private String commodity_uuid = "";
    private List<AiteUserBean> user;

    /**
     * commodity_uuid goes back to the empty string, not null, matching its initial value, and
     * reply_id goes back to 0. user is left untouched, and the image list is cleared in place
     * before the reference is dropped.
     */
    public void clear() {
        this.news_id = null;
        this.content = null;
        this.reply_id = 0;
        this.commodity_uuid = "";
        if (images != null) {
            images.clear();
            images = null;
        }
    }

    /**
     * Any one of text, images or goods id is enough. The reply id and mentioned users play no
     * part.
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

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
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
