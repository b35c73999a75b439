/*
 * Holds a circle's header data. is_join is the only field with a setter, so a screen can change
 * the joined state locally while every other value stays as parsed. The owner sits in its own
 * nested object, which is null when the data lacks it.
 */
package com.telvinex.jiuzw.module.buywine.bean;

/**
 * A circle's head data: name, cover, description, members, whether the user joined (1) and the
 * circle's owner (main).
 */
public class CircleOwnerInfoBean {
    private String uuid;
    private String name;
    private String back_img;
    private String description;
    /**
     * An int, so a missing count reads as 0.
     */
    private int members;
    private String join_name;
    /**
     * Also 0 when absent, the same value a user who has not joined would see unless the server
     * sends another value.
     */
    private int is_join;
    private MainBean main;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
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

    public int getIs_join() {
        return is_join;
    }

    /**
     * Takes any int without checks; callers should keep to the values that getIs_join's readers
     * expect.
     */
    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public MainBean getMain() {
        return main;
    }

    /**
     * The circle's owner.
     */
    public static class MainBean {
        /**
         * The owner's uuid, nickname and avatar address; all are null when the parsed owner lacks
         * them.
         */
        private String uuid;
        private String nick_name;
        private String head_image_url;

        public String getUuid() {
            return uuid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }
    }
}
