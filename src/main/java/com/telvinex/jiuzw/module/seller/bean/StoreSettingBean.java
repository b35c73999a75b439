/*
 * Holds the store settings for display and editing. Only name, icon, is_invoice and ishansong have
 * setters, so those are the only fields a caller can change in place; the rest are read only.
 * Because the class is Serializable, the whole object can travel in an Intent extra or a Bundle.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;

/**
 * Store settings: name, icon, contact, region and address, invoice and same-city delivery flags.
 */
public class StoreSettingBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it, and a copy serialized under the old shape will not read back.
     */
    private String merchant_name;
    private String merchant_icon;
    private String merchant_describe;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address_details;
    private String create_time;
    private String store_level_name;
    /**
     * status, is_invoice and ishansong are int codes, not booleans, so a check must compare the
     * number.
     */
    private int status;
    private int is_invoice;
    private int ishansong;

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    public String getMerchant_describe() {
        return merchant_describe;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress_details() {
        return address_details;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStore_level_name() {
        return store_level_name;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIshansong() {
        return ishansong;
    }

    public void setIshansong(int ishansong) {
        this.ishansong = ishansong;
    }
}
