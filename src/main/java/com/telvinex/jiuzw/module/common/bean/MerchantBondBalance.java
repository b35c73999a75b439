/*
 * Carries two strings, payment and result, through plain getters and setters; neither is parsed or
 * checked, and both start null.
 */
package com.telvinex.jiuzw.module.common.bean;

public class MerchantBondBalance {
    private String payment;
    private String result;

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
