/*
 * Delivers the loaded result once loading finishes; the progress update is optional and does
 * nothing by default.
 */
package com.telvinex.jiuzw.listener;

/**
 * 获取本地图片宽高
 */
public interface OnLoadImageSizeListener<T> {

    void onLoadFinish(T images);

    default void onProgressUpdate(int progress){

    }

}
