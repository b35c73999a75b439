/*
 * Single-method generic callback that hands one value of type T to the listener.
 */
package com.telvinex.jiuzw.listener;

/**
 * 回调
 */
public interface OnAllCallbackListener<T> {
    void onAllCallback(T t);
}
