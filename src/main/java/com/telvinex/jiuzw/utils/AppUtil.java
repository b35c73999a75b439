/*
 * Reads the app's own version name from PackageManager; a missing package and a null name both
 * give an empty string, so callers never get null.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * 版本名，取不到时为空串
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
