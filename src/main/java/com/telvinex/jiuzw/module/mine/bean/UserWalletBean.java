/*
 * Mutable wallet snapshot with available and frozen balances. Both are strings, so parse them
 * before comparing with a payment total.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 用户钱包（支付时读取可用余额）
 */
public class UserWalletBean {

    private String cashable;   //可用余额
    private String frozen_balance;   //冻结余额

    public String getCashable() {
        return cashable;
    }

    public void setCashable(String cashable) {
        this.cashable = cashable;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }
}
