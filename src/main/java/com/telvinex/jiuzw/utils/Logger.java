/*
 * Does the same sliced logging as LogUtil, gated instead by its own public static isPrintf flag,
 * which starts true and can be switched by any caller. Messages are logged in slices of at most
 * 3800 characters, and the one-argument overloads tag entries with LogUtil's simple name rather
 * than Logger's.
 */
package com.telvinex.jiuzw.utils;

import android.util.Log;

public class Logger {

    /**
     * Resolves to "LogUtil", so default-tagged entries from both loggers share one tag.
     */
    private static final String TAG = com.telvinex.jiuzw.utils.LogUtil.class.getSimpleName();

    private static final int _sMax = 3800;

    /**
     * Read on every call of d, e and i; setting it false silences all three here without affecting
     * LogUtil.
     */
    public static boolean isPrintf = true;

    /**
     * debug 输出
     * @param msg 日志内容
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    /**
     * debug 输出
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void d(String tag, String msg) {
        if (isPrintf) {
            int num = _sMax;
            int start = 0;
            String msg1;
            // Slices advance by 3800: a message of exactly 3800 characters is one entry, while
            // 3801 gives two, the second holding a single character.
            while (start < msg.length()) {
                if (msg.length() < num) {
                    num = msg.length();
                    msg1 = msg.substring(start, num);
                } else {
                    msg1 = msg.substring(start, num);
                }
                Log.d(tag, msg1);
                start += _sMax;
                num += _sMax;
            }
        }
    }

    /**
     * 错误信息输出
     * @param msg 日志内容
     */
    public static void e(String msg) {
        e(TAG, msg);
    }

    /**
     * 错误信息输出
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void e(String tag, String msg) {
        if (isPrintf) {
            int num = _sMax;
            int start = 0;
            String msg1;
            while (start < msg.length()) {
                if (msg.length() < num) {
                    num = msg.length();
                    msg1 = msg.substring(start, num);
                } else {
                    msg1 = msg.substring(start, num);
                }
                Log.e(tag, msg1);
                start += _sMax;
                num += _sMax;
            }
        }
    }

    /**
     * info 输出
     * @param msg 日志内容
     */
    public static void i(String msg) {
        i(TAG, msg);
    }

    /**
     * info 输出
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void i(String tag, String msg) {
        if (isPrintf) {
            int num = _sMax;
            int start = 0;
            String msg1;
            while (start < msg.length()) {
                if (msg.length() < num) {
                    num = msg.length();
                    msg1 = msg.substring(start, num);
                } else {
                    msg1 = msg.substring(start, num);
                }
                Log.i(tag, msg1);
                start += _sMax;
                num += _sMax;
            }
        }
    }

}
