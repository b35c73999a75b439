/*
 * Singleton that receives the results of push tag, tag check, alias and mobile-number operations.
 * Each handler only writes the message to the debug log and does not use the context.
 */
package com.telvinex.jiuzw.helper;

import android.content.Context;

import com.telvinex.jiuzw.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送标签/别名/手机号操作结果的处理：记录到日志。
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * Single instance, created when the class loads and shared by all callers.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "onTagOperatorResult: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "onCheckTagOperatorResult: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "onAliasOperatorResult: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "onMobileNumberOperatorResult: " + jPushMessage);
    }
}
