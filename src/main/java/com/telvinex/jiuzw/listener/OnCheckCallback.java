/*
 * Generic list callback with two optional no-op overloads, one of which also carries an all flag.
 */
package com.telvinex.jiuzw.listener;

import java.util.List;

public interface OnCheckCallback<E> {
    default void callback(List<E> list, boolean isAll) {
    }

    default void callback(List<E> list) {
    }
}
