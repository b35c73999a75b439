/*
 * Mutable pair for the saved Alipay account: uuid identifies the record and account holds the
 * account text.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 已设置的支付宝账户
 */
public class UserSetAlipayAccountBean {

    private String uuid;
    private String account;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
