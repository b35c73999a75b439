/*
 * Holds the platform's receiving contact: receiver, receiver name and mobile, as three independent
 * strings. Each has a plain getter and setter. Nothing checks the mobile format or ties the values
 * together, and each is null until set.
 */
package com.telvinex.jiuzw.module.common.bean;

public class PlatformAddressBean {

    private String platform_receiver;
    private String platform_receiver_name;
    private String platform_receiver_mobile;

    public String getPlatform_receiver() {
        return platform_receiver;
    }

    public void setPlatform_receiver(String platform_receiver) {
        this.platform_receiver = platform_receiver;
    }

    public String getPlatform_receiver_name() {
        return platform_receiver_name;
    }

    public void setPlatform_receiver_name(String platform_receiver_name) {
        this.platform_receiver_name = platform_receiver_name;
    }

    public String getPlatform_receiver_mobile() {
        return platform_receiver_mobile;
    }

    public void setPlatform_receiver_mobile(String platform_receiver_mobile) {
        this.platform_receiver_mobile = platform_receiver_mobile;
    }
}
