/*
 * Collects the fields for editing an after-sales application through setters only. Having no
 * getters, the private fields can only be read by reflection, for example by a serializer building
 * the request body. Fields left unset stay null.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * 修改售后申请的提交参数，以 JSON 发送
 */
public class EditApplyInfoParam {
    private String type;
    private String reason;
    private String num;
    private String content;
    private List<String> images;

    public void setType(String type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
