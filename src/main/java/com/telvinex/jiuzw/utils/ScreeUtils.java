/*
 * Reads the system Resources, so no context is needed; dp values round to the nearest pixel.
 */
package com.telvinex.jiuzw.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreeUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
