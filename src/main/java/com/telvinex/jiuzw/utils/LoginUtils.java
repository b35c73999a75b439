/*
 * Tracks and ends the user's session: login state is judged solely by whether a stored
 * UserLoginInfo can be obtained. Logging out clears that stored record, the in-memory user in
 * MyApplication and the Hyphenate chat session. loginAgain performs the same logout and then opens
 * LoginActivity from the activity ActivityManager reports as current.
 */
package com.telvinex.jiuzw.utils;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class LoginUtils {
    /**
     * 判断用户是否登录
     */
    public static boolean isLogin() {
        UserLoginInfo userLoginInfo = SharedPreferencesGenerater.obtain(UserLoginInfo.class);
        // Any non-null stored object counts as logged in; none of its fields are checked.
        if (userLoginInfo != null)
            return true;
        else
            return false;
    }

    /**
     * 退出登录
     */
    public static void exitLogin() {
        SharedPreferencesGenerater.clear(UserLoginInfo.class);  //清除登录信息
        MyApplication.setUserInfo(null);
        // The local record is cleared before this call, and these empty callbacks ignore the chat
        // logout's outcome, so a failed chat logout still leaves the user logged out locally.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public static void loginAgain() {

        SharedPreferencesGenerater.clear(UserLoginInfo.class);  //清除登录信息
        MyApplication.setUserInfo(null);
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        // Launched after the stored login is cleared, so isLogin already returns false when the
        // login screen opens.
        JumpUtils.startActivity(ActivityManager.getAppManager().currentActivity(), LoginActivity.class);
    }
}
