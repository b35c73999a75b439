/*
 * Holds a server-configured entry, read through two getters; either value is null if the response
 * omits it.
 */
package com.telvinex.jiuzw.module.common.bean;

/**
 * 服务端配置的入口图标：名称与图片。
 */
public class Icon {
    private String name;
    private String icon_img;

    public String getName() {
        return name;
    }

    public String getIcon_img() {
        return icon_img;
    }
}
