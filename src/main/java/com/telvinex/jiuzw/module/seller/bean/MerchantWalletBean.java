/*
 * Holds a merchant's wallet summary: merchant type, bond, total money, balance, frozen balance,
 * platform service fee and consumer security fund. Every amount is a string, so any sum or
 * comparison needs parsing first. The class implements Serializable, so one instance can be
 * written and read back whole with Java serialization.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;

public class MerchantWalletBean implements Serializable {

    /**
     * An int that reads 0 when never set, a value callers cannot tell apart from an explicit 0.
     */
    private int merchant_type;
    private String merchant_bond;
    private String total_money;
    private String balance;
    private String frozen_balance;
    private String platform_service_fee;
    private String consumer_security_fund;

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_bond() {
        return merchant_bond;
    }

    public void setMerchant_bond(String merchant_bond) {
        this.merchant_bond = merchant_bond;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public String getPlatform_service_fee() {
        return platform_service_fee;
    }

    public void setPlatform_service_fee(String platform_service_fee) {
        this.platform_service_fee = platform_service_fee;
    }

    public String getConsumer_security_fund() {
        return consumer_security_fund;
    }

    public void setConsumer_security_fund(String consumer_security_fund) {
        this.consumer_security_fund = consumer_security_fund;
    }
}
