package com.telvinex.jiuzw.module.seller.bean;

/**
 * Answer to a withdrawal; uuid is set when it was accepted.
 */
public class MerchantWithdrawBean {
    /**
     * Nothing but JSON parsing sets this field, so its name must match the answer's key.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
