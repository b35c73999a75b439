/*
 * Plain stand-in for the Tencent QQ open SDK (QQ sign-in and share, a service that is not rebuilt).
 * The signed-in user's profile: the one a test gave with Tencent.answerSignedIn, else an error.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Answers from memory here; the SDK asks QQ's server.
     */
    public void getUserInfo(IUiListener listener) {
        JSONObject profile = token.getAccessToken() == null ? null : Tencent.profileOf(token.getOpenId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (profile != null) {
                listener.onComplete(profile);
            } else {
                listener.onError(new UiError(-1, "未登录QQ", null));
            }
        });
    }
}
