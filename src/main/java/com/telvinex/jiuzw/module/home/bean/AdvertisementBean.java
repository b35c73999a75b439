/*
 * Read-only ad data with getters only; being Serializable lets it travel in an Intent or Bundle,
 * and an unset type reads 0, which is neither image nor video.
 */
package com.telvinex.jiuzw.module.home.bean;

import java.io.Serializable;

/**
 * 启动广告：type 1 为图片，2 为视频；attachment 为资源路径，url 为点击后打开的页面
 */
public class AdvertisementBean implements Serializable {
    private int type;
    private String name;
    private String attachment;
    private String url;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getUrl() {
        return url;
    }
}
