/*
 * Plain stand-in for the Tencent QQ open SDK (QQ sign-in and share, a service that is not rebuilt).
 * The signed-in session: app id, openid and access token.
 */
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Ignores expiresIn, which the SDK stores.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }
}
