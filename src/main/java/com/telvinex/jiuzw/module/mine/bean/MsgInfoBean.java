/*
 * Holds one message's detail for display: title, timestamp, body and an attached image list, each
 * settable. The body is rich text, so it must not be shown as plain text. files may be null when
 * the response carries no images.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * @Describe 消息详情
 */
public class MsgInfoBean {

    private String title;
    private String create_time;
    private String content;   //富文本
    private List<String> files;   //图片

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
