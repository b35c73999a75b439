/*
 * Pairs a PayBean payment object with a result string as two plain fields with getters and
 * setters; nothing here reads or checks either one.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class PayParam {

    private PayBean payment;
    private String result;

    public PayBean getPayment() {
        return payment;
    }

    public void setPayment(PayBean payment) {
        this.payment = payment;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
