/*
 * Mutable record of the logged-in user's id, mobile number and request token, with plain getters
 * and setters.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 登录用户信息（登录、第三方登录、绑定手机号的返回，本地保存）
 */
public class UserLoginInfo {

    private String uuid;   //用户id
    private String mobile;   //手机号
    /**
     * The token carries no expiry field, so its validity cannot be judged from this object alone.
     */
    private String token;   //请求令牌

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
