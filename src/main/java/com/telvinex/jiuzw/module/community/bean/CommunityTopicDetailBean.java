/*
 * Holds one topic's fields with a plain getter and setter each; nothing is computed, unset ints
 * read 0 and unset strings read null.
 */
package com.telvinex.jiuzw.module.community.bean;

/**
 * One topic as CommunityTopic/{id} returns it; is_follow is 1 when the user follows it.
 */
public class CommunityTopicDetailBean {
    private int id;
    private String name;
    private String back_image;
    private String description;
    /**
     * Count kept as a plain int; formatting it for display is left to whoever reads it.
     */
    private int num;
    /**
     * Any value other than 1, including the default 0 of an unset field, counts as not followed,
     * so compare against 1 rather than against 0.
     */
    private int is_follow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
