/*
 * Reports a coin exchange: the coin count is an int, while the credited balance is a string, so
 * the two need different handling.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 浪币兑换结果
 */
public class CoinToBalanceBean {

    private int coin;   //兑换的浪币
    private String balance;   //到账余额

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
