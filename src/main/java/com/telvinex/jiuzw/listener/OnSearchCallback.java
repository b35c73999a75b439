/*
 * Single callback that passes a search keyword string to the implementer.
 */
package com.telvinex.jiuzw.listener;

public interface OnSearchCallback {
    void onSearch(String keyword);
}
