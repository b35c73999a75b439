/*
 * Opens the application info screen shared with personal stores, marked with type extra 1. Both
 * start overloads produce the same intent.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.utils.JumpUtils;

/**
 * 企业店认证信息：与个人店共用同一认证信息页，申请内容同样从服务端的入驻申请读取
 */
public class QiyeApplyInfoActivity extends PersonageApplyInfoActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, QiyeApplyInfoActivity.class);
        intent.putExtra("type", 1);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * 调用方已取到的申请；页面仍以服务端最新的申请为准
     */
    public static void start(Context context, ApplyStoreParm info) {
        // Delegates to start(Context), so the intent carries only the type extra and the info
        // argument is not forwarded.
        start(context);
    }
}
