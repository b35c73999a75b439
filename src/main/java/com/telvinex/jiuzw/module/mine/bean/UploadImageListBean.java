package com.telvinex.jiuzw.module.mine.bean;

/**
 * 上传图片列表的一格：url 为图片地址，isAdd 表示末尾的“+”号格
 */
public class UploadImageListBean {
    public boolean isAdd;
    private String url;

    public UploadImageListBean() {
    }

    public UploadImageListBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
