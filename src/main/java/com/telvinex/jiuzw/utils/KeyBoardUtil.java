/*
 * Hides the soft keyboard for an activity by asking the InputMethodManager to hide input for its
 * window token; if the decor view does not exist yet, nothing happens.
 */
package com.telvinex.jiuzw.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtil {
    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Activity activity) {
        hideInput(activity);
    }


    private static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
