/*
 * Plain holder for four values with getters and setters. fee and balance are strings that a caller
 * must parse before any arithmetic, while close_min is already an int.
 */
package com.telvinex.jiuzw.module.buywine.bean;

public class PurchaserDepositBean {
    private String fee;
    private String order_uuid;
    private String balance;
    private int close_min;

    /**
     * Returns the stored string unchanged; nothing is validated, so null stays null.
     */
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getClose_min() {
        return close_min;
    }

    public void setClose_min(int close_min) {
        this.close_min = close_min;
    }
}
