/*
 * Holds a merchant's bond state: bond amount and balance as text, a lower limit as an int, a
 * merchant type code, a transfer flag, and an optional transfer detail of type
 * PayOperationInfo.Transfer. The accessors only read and write fields, and nothing checks the bond
 * against its lower limit.
 */
package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.mine.bean.PayOperationInfo;

import java.io.Serializable;

/**
 * Implements Serializable, so writing an instance with a non-null transfer succeeds only if
 * PayOperationInfo.Transfer is Serializable too; otherwise NotSerializableException is thrown.
 */
public class MerchantBondBean implements Serializable {

    /**
     * uuid : 498238024979928
     * merchant_bond : 0.00
     * consumer_security_fund_lower : 500
     * is_transfer : false
     * transfer : {}
     */

    private String uuid;
    private String merchant_bond;
    /**
     * The lower limit is an int (500 in the sample) while merchant_bond is text (0.00), so
     * comparing the two requires parsing merchant_bond first.
     */
    private int consumer_security_fund_lower;
    private int merchant_type;
    /**
     * is_transfer defaults to false when the key is missing, and transfer stays null until set.
     * The flag is not tied to whether transfer is present.
     */
    private boolean is_transfer;
    private String balance;
    private PayOperationInfo.Transfer transfer;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMerchant_bond() {
        return merchant_bond;
    }

    public void setMerchant_bond(String merchant_bond) {
        this.merchant_bond = merchant_bond;
    }

    public int getConsumer_security_fund_lower() {
        return consumer_security_fund_lower;
    }

    public void setConsumer_security_fund_lower(int consumer_security_fund_lower) {
        this.consumer_security_fund_lower = consumer_security_fund_lower;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(boolean is_transfer) {
        this.is_transfer = is_transfer;
    }

    public PayOperationInfo.Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(PayOperationInfo.Transfer transfer) {
        this.transfer = transfer;
    }
}
