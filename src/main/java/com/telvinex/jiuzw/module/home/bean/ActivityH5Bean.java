/*
 * Read-only holder of a title and a description, with getters but no setters.
 */
package com.telvinex.jiuzw.module.home.bean;

/**
 * H5 活动信息：分享时用的标题和描述
 */
public class ActivityH5Bean {
    private String activity_title;
    private String describe;

    public String getActivity_title() {
        return activity_title;
    }

    public String getDescribe() {
        return describe;
    }
}
