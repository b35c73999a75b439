/*
 * Read-only model of a circle the user owns: name, cover image, description, member count and a
 * nested owner with nickname and avatar. There are no setters, so it is filled only through its
 * private fields.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 我的圈子（圈主）：status 3 为审核中
 */
public class UserGroup {

    private String uuid;
    private String name;
    /**
     * status is an int. Apart from the documented review state, no values are interpreted here.
     */
    private int status;
    private String back_img;
    private String description;
    private int members;
    private String join_name;
    /**
     * main stays null unless filled, so check it before reading the owner's nickname or avatar
     * URL.
     */
    private MainBean main;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getBack_img() {
        return back_img;
    }

    public String getDescription() {
        return description;
    }

    public int getMembers() {
        return members;
    }

    public String getJoin_name() {
        return join_name;
    }

    public MainBean getMain() {
        return main;
    }

    /**
     * 圈主
     */
    public static class MainBean {
        private String nick_name;
        private String head_image_url;

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
