/*
 * Holds the answer to a shop-opening fee payment query: an int status code, plus a nested payment
 * part that carries the paid amount as a string.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 开店费用支付结果查询：status 1 处理中 2 已支付
 */
public class ApplyQueryPayResult {

    private int status;
    private PaymentBean payment;

    public int getStatus() {
        return status;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public static class PaymentBean {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
