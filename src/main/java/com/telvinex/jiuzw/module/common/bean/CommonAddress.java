package com.telvinex.jiuzw.module.common.bean;

/**
 * 订单的收货人与收货地址。
 */
public class CommonAddress {
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_province;
    private String receiver_city;
    private String receiver_area;
    private String receiver_address;

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_province() {
        return receiver_province;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_area() {
        return receiver_area;
    }

    public String getReceiver_address() {
        return receiver_address;
    }
}
