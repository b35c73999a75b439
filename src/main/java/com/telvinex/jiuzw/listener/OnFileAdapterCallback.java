/*
 * Single callback that passes one URL string back to the implementer.
 */
package com.telvinex.jiuzw.listener;

public interface OnFileAdapterCallback {
    public void callback(String url);
}
