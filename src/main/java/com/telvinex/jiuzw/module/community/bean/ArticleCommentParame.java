/*
 * Collects an article comment's text, image list, optional goods id, reply id and mentioned users.
 * canSend decides whether it holds anything to send, and clear resets it for the next comment.
 */
package com.telvinex.jiuzw.module.community.bean;

import android.text.TextUtils;

import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

public class ArticleCommentParame {
    private String article_id;
    private String content;
    private List<String> images;
    private int reply_id = 0;
    private String commodity_uuid = "";
    private List<AiteUserBean> user;

    /**
     * Resets every field except user, so mentioned users carry over unless setUser replaces them.
     * The image list is emptied in place before being dropped, which also empties any list the
     * caller passed to setImages.
     */
    public void clear() {
        this.article_id = null;
        this.content = null;
        this.reply_id = 0;
        this.commodity_uuid = "";
        if (images != null) {
            images.clear();
            images = null;
        }
    }

    /**
     * True if any one of text, images or goods id is non-empty. For example, a comment with one
     * image and blank text can be sent. reply_id and user never count.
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

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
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
