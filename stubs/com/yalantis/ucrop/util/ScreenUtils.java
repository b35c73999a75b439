/*
 * Small working replacement for com.yalantis.ucrop.util.ScreenUtils (uCrop's helper; the
 * PictureSelector AAR that is served carries uCrop without this class).
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The display's height in pixels. */
    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
