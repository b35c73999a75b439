/*
 * Wraps the commodities of an order awaiting review. The list is null, not empty, if the key is
 * absent.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * 待评价订单：其中每件商品一条评价
 */
public class OrderCommentInfo {
    private List<OrderCommentbean> commodity;

    public List<OrderCommentbean> getCommodity() {
        return commodity;
    }
}
