/*
 * Hides the soft keyboard by asking the input method service to close input for the edit text's
 * window; if the service is unavailable, nothing happens.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    /**
     * 关闭输入框的软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
