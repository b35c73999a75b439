/*
 * Puts a user into the app's signed-in state for tests. The given uuid and token, with a fixed
 * mobile, are set on MyApplication and saved through SharedPreferencesGenerater as the stored
 * login.
 */
package com.telvinex.jiuzw.mineaccount;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;

/** A signed-in user as LoginActivity leaves it: in MyApplication and in the stored login. */
final class Session {

    private Session() {
    }

    static UserLoginInfo signIn(String uuid, String token) {
        UserLoginInfo info = new UserLoginInfo();
        info.setUuid(uuid);
        info.setMobile("13800138000");
        info.setToken(token);
        MyApplication.setUserInfo(info);
        // Saving as well means code that reads the stored login sees the same user as
        // MyApplication.
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(info);
            }
        });
        return info;
    }
}
