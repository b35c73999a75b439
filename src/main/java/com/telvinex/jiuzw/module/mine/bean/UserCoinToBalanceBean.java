/*
 * Mutable holder for the coin-exchange page: bound mobile number, current balance, exchange rate
 * and whether a payment password is set.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 浪币兑换页信息
 */
public class UserCoinToBalanceBean {

    private String mobile;   //绑定手机号
    private String current;   //当前酒滴
    /**
     * current and rate are strings, so any conversion arithmetic needs them parsed first.
     */
    private String rate;   //兑换比例
    /**
     * The boolean getter follows the is-prefix convention, hence isPassword rather than
     * getPassword.
     */
    private boolean password;   //是否已设置支付密码

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }
}
