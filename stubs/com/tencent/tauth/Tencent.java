/*
 * Plain stand-in for the Tencent QQ open SDK (QQ sign-in and share, a service that is not rebuilt).
 * Sign-in answers as a user who cancelled, and so does sharing. Only a test's own call to
 * answerSignedIn gives the next sign-in a signed-in answer (openid, access_token, expires_in),
 * after which UserInfo answers with the profile the test gave.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JSONObject nextLogin;
    private static JSONObject nextProfile;
    private static String profileOpenId;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Gives the next sign-in a signed-in answer and the profile UserInfo then answers (for a test). */
    public static synchronized void answerSignedIn(String openId, String accessToken, String expiresIn,
                                                   JSONObject profile) {
        try {
            nextLogin = new JSONObject().put("openid", openId).put("access_token", accessToken)
                    .put("expires_in", expiresIn);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        nextProfile = profile;
        profileOpenId = openId;
    }

    /** The profile a signed-in test answer gave for this openid, or null. */
    public static synchronized JSONObject profileOf(String openId) {
        return openId != null && openId.equals(profileOpenId) ? nextProfile : null;
    }

    /**
     * No expiry check here, unlike the SDK's, so a session stays valid while both ids are set.
     */
    public boolean isSessionValid() {
        return token.getOpenId() != null && token.getAccessToken() != null;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer;
        synchronized (Tencent.class) {
            answer = nextLogin;
            nextLogin = null;
        }
        MAIN.post(() -> {
            if (answer != null) {
                listener.onComplete(answer);
            } else {
                listener.onCancel();
            }
        });
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * Always a cancel here; the SDK hands the share to the QQ app.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        MAIN.post(listener::onCancel);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        MAIN.post(listener::onCancel);
    }

    /** Results come straight to the listeners here, so there is nothing to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
