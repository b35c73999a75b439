/*
 * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
 * when the platform does not define it.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtil2 {

    /**
     * 状态栏高度（像素），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
