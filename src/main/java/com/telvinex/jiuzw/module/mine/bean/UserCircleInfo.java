/*
 * Mutable profile of one user: identity (uuid, nickname, avatar), gender, age, signature and a
 * three-part location. Every field has a getter and a setter, so the object can be filled and then
 * edited in place.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 用户个人资料
 */
public class UserCircleInfo {

    private String uuid;
    private String nick_name;
    private String head_image;
    /**
     * Only 1 and 2 are labelled. A gender that is never set stays 0 and matches neither.
     */
    private int gender;   //1男 2女
    private int age;
    private String personal_signature;
    /**
     * The location is kept as separate province, city and area strings. Any of them may be null,
     * and joining them for display is left to the caller.
     */
    private String province;
    private String city;
    private String area;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
