package com.telvinex.jiuzw.module.home.bean;

/**
 * 即时通讯账号：登录聊天服务用的用户名和密码
 */
public class IMUserBean {
    /**
     * Both are the chat service login; nothing in this class sets them.
     */
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
