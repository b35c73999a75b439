/*
 * Logs the user out: it finishes every tracked activity, opens LoginActivity from the given
 * context, and stores -1 under the warehouseid preference key.
 */
package com.telvinex.jiuzw.manager;

import android.content.Context;

import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.SPUtil;

/**
 * des:退出登录
 */

public class OutLoginManager {

    public static void outLogin(Context context){
        ActivityManager.getAppManager().finishAllActivity();
        JumpUtils.startActivity(context, LoginActivity.class);
        SPUtil.getInstance().putInt("warehouseid", -1);
    }

}
