/*
 * Holds one dynamic's fields with a getter and setter for each and no logic, plus a nested type
 * for mentioned users. Poster details, media, topic, group, the viewer's relation flags and one
 * linked commodity all sit side by side as flat fields. Unset ints read 0 and unset strings and
 * lists read null, so a dynamic with no topic, group or commodity keeps those defaults unless the
 * response fills them.
 */
package com.telvinex.jiuzw.module.community.bean;

import java.util.List;

/**
 * One dynamic as CommunityGroupDynamic/{uuid} returns it: type 1 is images, else a video; the
 * is_* flags are 1 for yes.
 */
public class DynamicDetailBean {
    /**
     * Key of the dynamic itself, separate from user_uuid, which belongs to the poster.
     */
    private String uuid;
    private String user_uuid;
    private String nick_name;
    private String head_image;
    private int identity;
    private String merchant_uuid;
    private int merchant_type;
    /**
     * Any value other than 1 is handled as video, including the default 0 of an unset field.
     */
    private int type;
    private String content;
    /**
     * Media entries for the chosen type; may be null or empty, so guard before taking the first
     * one.
     */
    private List<String> file_url;
    private String create_time;
    /**
     * An int here but a String topic_id in ReleaseMessageParames, so convert it when copying one
     * into the other.
     */
    private int topic_id;
    private String topic_name;
    private String group_uuid;
    private String group_name;
    /**
     * The only real boolean in the class; every other yes/no field here is an int compared against
     * 1.
     */
    private boolean belong_to_group;
    /**
     * Int flag: test it with == 1, because 0 is both the "no" value and the default of an unset
     * field.
     */
    private int is_join_group;
    /**
     * With the default 0, an unset is_self reads as no.
     */
    private int is_self;
    private int is_like;
    private int is_follow;
    /**
     * The fields from here through commodity_brand_class_sub_uuid describe a single linked
     * commodity laid out flat, unlike the commodity_info list in the article and news beans.
     */
    private String commodity_uuid;
    private String commodity_title;
    /**
     * Price stays the text the response holds; parse it before doing any arithmetic.
     */
    private String price;
    private String commodity_cover;
    /**
     * Plain int count that stays 0 when unset.
     */
    private int monthly_sales;
    private String brand_img;
    private String commodity_brand_class_sub_uuid;
    /**
     * Mentioned users in list order; null when unset, so guard before looping.
     */
    private List<MentionBean> mention;

    /**
     * A user mentioned in the dynamic.
     */
    public static class MentionBean {
        /**
         * Key of the mentioned user; name holds the text shown for them.
         */
        private String uuid;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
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

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Uses the is prefix because the field is a boolean, while every other flag here has a get
     * prefix and returns an int.
     */
    public boolean isBelong_to_group() {
        return belong_to_group;
    }

    public void setBelong_to_group(boolean belong_to_group) {
        this.belong_to_group = belong_to_group;
    }

    public int getIs_join_group() {
        return is_join_group;
    }

    public void setIs_join_group(int is_join_group) {
        this.is_join_group = is_join_group;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public int getMonthly_sales() {
        return monthly_sales;
    }

    public void setMonthly_sales(int monthly_sales) {
        this.monthly_sales = monthly_sales;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    public String getCommodity_brand_class_sub_uuid() {
        return commodity_brand_class_sub_uuid;
    }

    public void setCommodity_brand_class_sub_uuid(String commodity_brand_class_sub_uuid) {
        this.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also show up in this bean.
     */
    public List<MentionBean> getMention() {
        return mention;
    }

    public void setMention(List<MentionBean> mention) {
        this.mention = mention;
    }
}
