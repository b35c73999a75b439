/*
 * Holds a seller's display info: invoice flag, ishansong, description, icon and name, all as
 * strings behind plain accessors.
 */
package com.telvinex.jiuzw.module.seller.bean;

public class SellerInfoBean {

    /**
     * A string, not a boolean, so any check on it compares text.
     */
    private String is_invoice;//是否支持开发票
    /**
     * Stored as a string and passed through unchanged; no values are checked here.
     */
    private String ishansong;
    private String merchant_describe;//商家描述
    private String merchant_icon;
    private String merchant_name;

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getIshansong() {
        return ishansong;
    }

    public void setIshansong(String ishansong) {
        this.ishansong = ishansong;
    }

    public String getMerchant_describe() {
        return merchant_describe;
    }

    public void setMerchant_describe(String merchant_describe) {
        this.merchant_describe = merchant_describe;
    }
}
