/*
 * Holds balance, amount and order id as strings, exactly as received, so callers must parse them
 * before doing any arithmetic.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 我的令币
 */
public class UserLangCoin {

    private String balance; //余额
    /**
     * Kept as text like balance, so a value such as "10.50" keeps its decimal form.
     */
    private String amount;
    private String order_uuid;  //订单编号

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
