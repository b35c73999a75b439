/*
 * Holds the cashier values for an identification payment: the identification uuid, the amount,
 * balances before and after paying, and a countdown. All of them are strings that callers must
 * parse.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 线下鉴定收银台
 */
public class UserOfflineIdentifyCashierBean {

    private String identify_uuid;
    private String amount;  //支付
    private String pay_balance; //支付后余额
    private String balance; //余额
    /**
     * The countdown is kept as text and its unit is not fixed here, so callers must parse it
     * before counting down.
     */
    private String count_down;  //倒计时

    public String getIdentify_uuid() {
        return identify_uuid;
    }

    public void setIdentify_uuid(String identify_uuid) {
        this.identify_uuid = identify_uuid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(String pay_balance) {
        this.pay_balance = pay_balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }
}
