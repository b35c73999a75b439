/*
 * Gathers the fields of a new after-sales request through setters only, all strings except the
 * image list, which is read only by reflection because there are no getters. Compared with
 * EditApplyInfoParam it adds service_uuid and order_type, and the other fields match one for one.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * 提交售后申请的参数，以 JSON 发送
 */
public class OrderServiceParam {
    private String service_uuid;
    private String type;
    private String reason;
    private String order_type;
    private String num;
    private String content;
    private List<String> images;

    public void setService_uuid(String service_uuid) {
        this.service_uuid = service_uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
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
