/*
 * Maps one boolean payment flag, which stays false if the response omits it.
 */
package com.telvinex.jiuzw.module.common.bean;

/**
 * 线下鉴定费余额支付的返回：是否已支付。
 */
public class UserOfflineIdentifyPayBeanForBalance {
    private boolean payment;

    public boolean isPayment() {
        return payment;
    }
}
