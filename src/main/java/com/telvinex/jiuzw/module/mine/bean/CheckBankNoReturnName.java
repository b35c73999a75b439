/*
 * Holds a single field; bank_name stays null until it is set or filled from a response.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 银行卡号校验返回的银行名
 */
public class CheckBankNoReturnName {

    private String bank_name;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
