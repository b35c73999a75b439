/*
 * Builds the request for reviewing an order: the order uuid and order_type are set directly, and
 * there is one Comment per commodity with its star rating, text and image list. Callers fill the
 * comments list through getComments().
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单评价的参数，以 JSON 发送：每件商品的星级、评价和图片
 */
public class EvaluateCommitParm {
    private String uuid;
    private String order_type;
    /**
     * Starts as an empty list so callers can add Comment entries without a null check. The getter
     * returns this live list, so any additions change this object.
     */
    private List<Comment> comments = new ArrayList<>();

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public static class Comment {
        private String commodity_uuid;
        private String comment;
        private String star;
        private List<String> images;

        public void setCommodity_uuid(String commodity_uuid) {
            this.commodity_uuid = commodity_uuid;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
