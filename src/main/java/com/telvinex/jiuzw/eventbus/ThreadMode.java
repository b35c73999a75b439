/*
 * Picks the delivery thread; a post already on that kind of thread runs inline.
 */
package com.telvinex.jiuzw.eventbus;

public enum ThreadMode {
    /**
     * 主线程
     */
    MainThread,
    /**
     * 后台线程
     */
    Async;



}
