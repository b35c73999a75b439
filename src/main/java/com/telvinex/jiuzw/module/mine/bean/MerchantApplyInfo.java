/*
 * Holds a single merchant_uuid string with a getter and setter, and it stays null until set.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class MerchantApplyInfo {

    private String merchant_uuid;


    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }


}
