/*
 * Plain stand-in for Baidu Mobile Stat (com.baidu.mobstat, an analytics service, not rebuilt):
 * every call does nothing; no data is collected or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setDebugOn(boolean on) {
    }

    public static void autoTrace(Context context, boolean trackFragment, boolean trackWebView) {
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean onlyWifi) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }
}
