/*
 * Gives TextWatcher's beforeTextChanged and onTextChanged empty defaults, leaving only
 * afterTextChanged to implement, so a lambda can serve as a watcher.
 */
package com.telvinex.jiuzw._interface;

import android.text.TextWatcher;

public interface TextWatcherAdapter extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
