/*
 * Collects the values for submitting an auction listing into one Serializable object. It holds
 * string fields for ids, title, amounts, times and media, two lists of Parameter name/value
 * entries, and a public isEdit flag. Every field except isEdit is reached only through getters and
 * setters that store and return values unchanged. Because the class is Serializable, the whole
 * object, including isEdit and both lists, can be written as one unit; this works only if each
 * list element is serializable too.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;
import java.util.List;

public class CommitAuctionParamBean implements Serializable {

    /**
     * isEdit is a public field with no accessor and starts false. It is not transient, so it
     * travels with the object when serialized, and readers see whatever value was last assigned.
     */
    public boolean isEdit = false;
    private String uuid;
    private String class_uuid;
    private String class_sub_uuid;
    private String merchant_uuid;
    private String commodity_title;
    private String auction_start_time;
    /**
     * All amounts are Strings, so a value such as "100" is carried as text; numeric checks and
     * arithmetic belong to the caller.
     */
    private String auction_amount;
    private String buyer_deposit;
    private String markup_amount;
    private String freight_template_uuid;
    private String chain_code;
    private String commodity_cover;
    private String commodity_introduce;
    /**
     * auction_time is a String here but an int in AddAuctionDetailBean, so filling this bean from
     * that one needs a conversion such as String.valueOf.
     */
    private String auction_time;
    private String start_auction_amount;
    private String commodity_details_video;
    /**
     * Both lists share the single Parameter type, whereas AddAuctionDetailBean has separate pair
     * types for images and parameters, so filling these lists from that bean means building a new
     * Parameter for each entry.
     */
    private List<Parameter> commodity_parameter;
    private List<Parameter> commodity_details_images;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public String getClass_sub_uuid() {
        return class_sub_uuid;
    }

    public void setClass_sub_uuid(String class_sub_uuid) {
        this.class_sub_uuid = class_sub_uuid;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getAuction_start_time() {
        return auction_start_time;
    }

    public void setAuction_start_time(String auction_start_time) {
        this.auction_start_time = auction_start_time;
    }

    public String getAuction_amount() {
        return auction_amount;
    }

    public void setAuction_amount(String auction_amount) {
        this.auction_amount = auction_amount;
    }

    public String getStart_auction_amount() {
        return start_auction_amount;
    }

    public void setStart_auction_amount(String start_auction_amount) {
        this.start_auction_amount = start_auction_amount;
    }

    public String getBuyer_deposit() {
        return buyer_deposit;
    }

    public void setBuyer_deposit(String buyer_deposit) {
        this.buyer_deposit = buyer_deposit;
    }

    public String getMarkup_amount() {
        return markup_amount;
    }

    public void setMarkup_amount(String markup_amount) {
        this.markup_amount = markup_amount;
    }

    public String getFreight_template_uuid() {
        return freight_template_uuid;
    }

    public void setFreight_template_uuid(String freight_template_uuid) {
        this.freight_template_uuid = freight_template_uuid;
    }

    public String getChain_code() {
        return chain_code;
    }

    public void setChain_code(String chain_code) {
        this.chain_code = chain_code;
    }

    public String getAuction_time() {
        return auction_time;
    }

    public void setAuction_time(String auction_time) {
        this.auction_time = auction_time;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getCommodity_introduce() {
        return commodity_introduce;
    }

    public void setCommodity_introduce(String commodity_introduce) {
        this.commodity_introduce = commodity_introduce;
    }

    /**
     * Returns the held list reference, so edits to it change what this bean carries, including
     * when it is serialized later.
     */
    public List<Parameter> getCommodity_details_images() {
        return commodity_details_images;
    }

    public void setCommodity_details_images(List<Parameter> commodity_details_images) {
        this.commodity_details_images = commodity_details_images;
    }


    public List<Parameter> getCommodity_parameter() {
        return commodity_parameter;
    }

    public void setCommodity_parameter(List<Parameter> commodity_parameter) {
        this.commodity_parameter = commodity_parameter;
    }

    public String getCommodity_details_video() {
        return commodity_details_video;
    }

    public void setCommodity_details_video(String commodity_details_video) {
        this.commodity_details_video = commodity_details_video;
    }

    /**
     * Parameter implements Serializable because it sits inside the lists of a Serializable outer
     * object; without it, serializing a non-empty list would throw NotSerializableException.
     */
    public static class Parameter implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
