/*
 * Holds a merchant type code and a personal_config value kept as text, such as 0.95 in the sample,
 * so any arithmetic with it needs parsing first; nothing here validates either one.
 */
package com.telvinex.jiuzw.module.seller.bean;

public class MerchantAutionBondBean {

    /**
     * merchant_type : 2
     * personal_config : 0.95
     */

    private int merchant_type;
    private String personal_config;

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getPersonal_config() {
        return personal_config;
    }

    public void setPersonal_config(String personal_config) {
        this.personal_config = personal_config;
    }
}
