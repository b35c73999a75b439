/*
 * Serializable holder for six notification string fields with plain getters and setters that do no
 * validation or conversion, so callers get back exactly what was set, null included.
 */
package com.telvinex.jiuzw.service;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class structure, so adding
 * or renaming fields changes it.
 */
public class NotificationBean implements Serializable {

    private String logic_uuid;
    private String merchant_uuid;
    private String jump_type;
    /**
     * Stored as a String, not a boolean, so its accepted values are set by callers.
     */
    private String is_jump;


    private String sale_type;
    private String identify_type;

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getIs_jump() {
        return is_jump;
    }

    public void setIs_jump(String is_jump) {
        this.is_jump = is_jump;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getIdentify_type() {
        return identify_type;
    }

    public void setIdentify_type(String identify_type) {
        this.identify_type = identify_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getLogic_uuid() {
        return logic_uuid;
    }

    public void setLogic_uuid(String logic_uuid) {
        this.logic_uuid = logic_uuid;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }
}
