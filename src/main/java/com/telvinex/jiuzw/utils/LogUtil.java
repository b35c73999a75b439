/*
 * Writes debug, error and info messages to Android's Log, but only while MyApplication.isPrintf is
 * set, cutting each message into slices of at most 3800 characters so each slice goes out as its
 * own log entry. The one-argument overloads use this class's simple name as the tag and delegate
 * to the two-argument ones, which all share the same slicing loop.
 */
package com.telvinex.jiuzw.utils;

import android.util.Log;

import com.telvinex.jiuzw.MyApplication;

public class LogUtil {

    private static final String TAG = LogUtil.class.getSimpleName();

    /**
     * Maximum characters per log call; the loop advances both slice bounds by this step.
     */
    private static final int _sMax = 3800;

    /**
     * debug 输出
     *
     * @param msg 日志内容
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    /**
     * debug 输出
     *
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void d(String tag, String msg) {
        // Checked on every call, so changing the flag takes effect at once; when it is off the
        // message is dropped without msg being read.
        if (MyApplication.isPrintf) {
            int num = _sMax;
            int start = 0;
            String msg1;
            // start is the inclusive and num the exclusive end of the current slice; e.g. a
            // 9000-character message prints [0,3800), [3800,7600), then num 11400 is clamped to
            // 9000 for [7600,9000), after which start 11400 ends the loop. An empty message prints
            // nothing.
            while (start < msg.length()) {
                // Only the last, partial slice takes this branch; clamping num keeps substring
                // within the string.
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
     *
     * @param msg 日志内容
     */
    public static void e(String msg) {
        e(TAG, msg);
    }

    /**
     * 错误信息输出
     *
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void e(String tag, String msg) {
        if (MyApplication.isPrintf) {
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
     *
     * @param msg 日志内容
     */
    public static void i(String msg) {
        i(TAG, msg);
    }

    /**
     * info 输出
     *
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void i(String tag, String msg) {
        if (MyApplication.isPrintf) {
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
