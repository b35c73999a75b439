/*
 * Small working replacement for com.huawei.secure.android.common.util.LogsUtil (Huawei's secure
 * log helper, not served): writes to Android's log.
 */
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
