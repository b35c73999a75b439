/*
 * Holds an order's receiver and address as six strings, set once by the constructor and read
 * through getters. It has no setters, and because it is Serializable it can be put into an Intent
 * or Bundle to pass between screens.
 */
package com.telvinex.jiuzw.module.common.bean;

import java.io.Serializable;

/**
 * 订单的收货人与收货地址。
 */
public class CommonAddress implements Serializable {
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_province;
    private String receiver_city;
    private String receiver_area;
    private String receiver_address;

    /**
     * The seller's order screens build it from an order's receiver to hand it to the send screen.
     */
    public CommonAddress(String receiver_name, String receiver_mobile, String receiver_province,
                         String receiver_city, String receiver_area, String receiver_address) {
        // Values are stored as given, with no null or empty checks, so any getter may return null
        // or an empty string.
        this.receiver_name = receiver_name;
        this.receiver_mobile = receiver_mobile;
        this.receiver_province = receiver_province;
        this.receiver_city = receiver_city;
        this.receiver_area = receiver_area;
        this.receiver_address = receiver_address;
    }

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
