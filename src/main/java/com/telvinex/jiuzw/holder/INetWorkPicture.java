/*
 * ImageTask checks getRes before getNetUrl, and it calls onWidth and onHeight from its background
 * thread, only with positive sizes.
 */
package com.telvinex.jiuzw.holder;

/**
 * 带一张图片的列表项：ImageTask 读出图片宽高后回填，瀑布流按比例显示。
 */
public interface INetWorkPicture {

    /** 本地图片资源，没有时为 0 */
    int getRes();

    /** 网络图片地址，没有时为 null */
    String getNetUrl();

    void onWidth(int width);

    void onHeight(int height);
}
