/*
 * Mutable model for a user's home page: profile fields, counters for days joined, likes, fans and
 * follows, membership level name, a messaging account name and two relation flags. Every field has
 * a getter and setter, so a value such as is_follow can be changed locally, for example after a
 * follow request returns.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 用户主页信息
 */
public class UserInfo {

    private String uuid;
    private String nick_name;   //昵称
    private String head_image;   //头像
    private int gender;   //1男 2女
    /**
     * Counters are ints stored as given; nothing here derives or caps them.
     */
    private int day;   //加入天数
    private int likes;   //获赞
    private int fans;   //粉丝
    private int follow;   //关注
    private String personal_signature;   //个性签名
    private String privilege_name;   //会员等级名称
    private String im_username;   //环信账号
    /**
     * There are three states. A check for != 0 treats both 1 and 2 as followed, while telling
     * mutual follow apart needs == 2.
     */
    private int is_follow;   //0未关注 1已关注 2互相关注
    /**
     * Only 1 marks the current user's own page. Any other value, including an unset 0, means
     * someone else.
     */
    private int is_self;   //1自己

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }
}
