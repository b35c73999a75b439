/*
 * Single-method callback that is handed a SharedPreferencesGenerater typed with the same T as the
 * callback.
 */
package com.telvinex.jiuzw._interface;

import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;

public interface IAccepter<T> {
    void apply(SharedPreferencesGenerater<T> editor);
}
