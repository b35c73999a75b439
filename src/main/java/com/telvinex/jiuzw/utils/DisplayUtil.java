/*
 * Converts between dp and pixels with the context's display density, adding 0.5 before truncation
 * to round to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /**
     * dp 转为像素
     */
    public static int getDp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return getDp(context, dp);
    }

    /**
     * 像素转为 dp
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
