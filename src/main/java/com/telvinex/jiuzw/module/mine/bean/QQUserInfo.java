/*
 * Holds the profile fields read after a QQ login: nickname, avatar, gender code, province and
 * city, each with a getter and setter. gender_type is a primitive int, so a missing value reads as
 * 0, which matches neither listed code and needs its own branch when shown.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe QQ登录返回的用户资料
 */
public class QQUserInfo {

    private String nickname;   //昵称
    private String figureurl_qq;   //头像
    private int gender_type;   //1女 2男
    private String province;
    private String city;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public int getGender_type() {
        return gender_type;
    }

    public void setGender_type(int gender_type) {
        this.gender_type = gender_type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
