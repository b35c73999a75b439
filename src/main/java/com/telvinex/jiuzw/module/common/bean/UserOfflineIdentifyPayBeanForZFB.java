/*
 * Maps one string payment field, which is null if the response omits it.
 */
package com.telvinex.jiuzw.module.common.bean;

/**
 * 线下鉴定费支付宝支付的返回：支付宝订单串。
 */
public class UserOfflineIdentifyPayBeanForZFB {
    private String payment;

    public String getPayment() {
        return payment;
    }
}
