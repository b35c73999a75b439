/*
 * Data holder for one banner entry that exposes getters only. It has no setters and no constructor
 * arguments, so the fields are filled from outside this class.
 */
package com.telvinex.jiuzw.viewpager_lib.bean;

/**
 * 轮播图的一项：图片与点击去向（type 决定跳转，uuid 为目标）。
 */
public class CommonBanner {
    private String image;
    private int type;
    private String uuid;
    private String description;
    private String class_uuid;

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDescription() {
        return description;
    }

    public String getClass_uuid() {
        return class_uuid;
    }
}
