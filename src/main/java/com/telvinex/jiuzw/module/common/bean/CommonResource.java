package com.telvinex.jiuzw.module.common.bean;

/**
 * 商品的一张图片或一段视频：type 为 "image" 或 "video"，src 为文件地址。
 */
public class CommonResource {
    /**
     * Both fields come only from JSON parsing; there are no setters.
     */
    private String type;
    private String src;

    public String getType() {
        return type;
    }

    public String getSrc() {
        return src;
    }
}
