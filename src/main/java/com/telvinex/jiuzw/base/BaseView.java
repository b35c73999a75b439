/*
 * Contract a screen offers to request callbacks: control of the loading indicator, plus one error
 * hook that carries the cause and one for cleanup.
 */
package com.telvinex.jiuzw.base;

/**
 * 请求的界面一方：JsonCallback 通过它显示/隐藏加载框并报告错误。
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * 请求失败；服务端返回的错误为 {@link com.telvinex.jiuzw.net.ApiException}。
     */
    void onError(Throwable e);

    /**
     * 请求失败后的收尾（如结束刷新）。
     */
    void onError();
}
