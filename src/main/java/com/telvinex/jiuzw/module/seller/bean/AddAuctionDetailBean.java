/*
 * Holds the details of one auction listing as plain mutable state. It has flat scalar fields for
 * ids, title, money amounts, times, flags and display names, plus two lists of name/value pairs
 * for detail images and parameters. Nothing is validated or derived: each getter returns the field
 * as last set and each setter overwrites it. Unset String, Object and List fields read as null and
 * unset int fields read as 0, so callers must handle both before parsing or iterating.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class AddAuctionDetailBean {

    private String uuid;
    /**
     * class_uuid and class_sub_uuid are separate id strings, and class_name and sub_class_name
     * further down hold the matching display names; no code here keeps the ids and the names
     * consistent.
     */
    private String class_uuid;
    private String class_sub_uuid;
    private String commodity_title;
    /**
     * buyer_deposit, auction_amount, start_auction_amount and markup_amount are Strings, not
     * numbers, so any arithmetic or comparison needs parsing first and must cope with null or
     * non-numeric text.
     */
    private String buyer_deposit;
    /**
     * Start and end times are raw strings with no format enforced here; any ordering check, such
     * as the end falling after the start, is left to callers.
     */
    private String auction_start_time;
    private String auction_end_time;
    private String auction_amount;
    private String start_auction_amount;
    private String markup_amount;
    private String freight_template_uuid;
    /**
     * The is_ flags are ints rather than booleans, so callers compare them against specific
     * values, and a flag never set reads as 0.
     */
    private int is_invoice;
    private int is_chain;
    private int is_appraisal;
    private String commodity_cover;
    private String commodity_details_video;
    private String commodity_introduce;
    private int type;
    /**
     * auction_time is an int here, while CommitAuctionParamBean stores a field of the same name as
     * a String, so copying between the two needs an explicit conversion such as String.valueOf.
     */
    private int auction_time;
    private int status;
    /**
     * auction_code is typed Object, so it holds whatever value was assigned; a caller must check
     * for null and test the runtime type before casting.
     */
    private Object auction_code;
    private String pay_deadline;
    private String buyer_user_uuid;
    /**
     * delivery_deadline is also Object, unlike pay_deadline which is a String, so the two
     * deadlines cannot be handled the same way without a type check.
     */
    private Object delivery_deadline;
    private String merchant_uuid;
    private String chain_code;
    private String apply_user_uuid;
    private String class_name;
    private String sub_class_name;
    private String freight_name;
    /**
     * Both lists use the nested pair types declared below. These are distinct from the like-named
     * types in AddGoodsDetailBean and from CommitAuctionParamBean.Parameter, so moving entries
     * between beans means copying name and value one element at a time.
     */
    private List<CommodityDetailsImagesBean> commodity_details_images;
    private List<CommodityParameterBean> commodity_parameter;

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

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getBuyer_deposit() {
        return buyer_deposit;
    }

    public void setBuyer_deposit(String buyer_deposit) {
        this.buyer_deposit = buyer_deposit;
    }

    public String getAuction_start_time() {
        return auction_start_time;
    }

    public void setAuction_start_time(String auction_start_time) {
        this.auction_start_time = auction_start_time;
    }

    public String getAuction_end_time() {
        return auction_end_time;
    }

    public void setAuction_end_time(String auction_end_time) {
        this.auction_end_time = auction_end_time;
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

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(int is_chain) {
        this.is_chain = is_chain;
    }

    public int getIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(int is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getCommodity_details_video() {
        return commodity_details_video;
    }

    public void setCommodity_details_video(String commodity_details_video) {
        this.commodity_details_video = commodity_details_video;
    }

    public String getCommodity_introduce() {
        return commodity_introduce;
    }

    public void setCommodity_introduce(String commodity_introduce) {
        this.commodity_introduce = commodity_introduce;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuction_time() {
        return auction_time;
    }

    public void setAuction_time(int auction_time) {
        this.auction_time = auction_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getAuction_code() {
        return auction_code;
    }

    public void setAuction_code(Object auction_code) {
        this.auction_code = auction_code;
    }

    public String getPay_deadline() {
        return pay_deadline;
    }

    public void setPay_deadline(String pay_deadline) {
        this.pay_deadline = pay_deadline;
    }

    public String getBuyer_user_uuid() {
        return buyer_user_uuid;
    }

    public void setBuyer_user_uuid(String buyer_user_uuid) {
        this.buyer_user_uuid = buyer_user_uuid;
    }

    public Object getDelivery_deadline() {
        return delivery_deadline;
    }

    public void setDelivery_deadline(Object delivery_deadline) {
        this.delivery_deadline = delivery_deadline;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getChain_code() {
        return chain_code;
    }

    public void setChain_code(String chain_code) {
        this.chain_code = chain_code;
    }

    public String getApply_user_uuid() {
        return apply_user_uuid;
    }

    public void setApply_user_uuid(String apply_user_uuid) {
        this.apply_user_uuid = apply_user_uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSub_class_name() {
        return sub_class_name;
    }

    public void setSub_class_name(String sub_class_name) {
        this.sub_class_name = sub_class_name;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public void setFreight_name(String freight_name) {
        this.freight_name = freight_name;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * bean's contents.
     */
    public List<CommodityDetailsImagesBean> getCommodity_details_images() {
        return commodity_details_images;
    }

    /**
     * Stores the given reference without copying, and null is accepted; later changes to the
     * caller's list show through this bean.
     */
    public void setCommodity_details_images(List<CommodityDetailsImagesBean> commodity_details_images) {
        this.commodity_details_images = commodity_details_images;
    }

    public List<CommodityParameterBean> getCommodity_parameter() {
        return commodity_parameter;
    }

    public void setCommodity_parameter(List<CommodityParameterBean> commodity_parameter) {
        this.commodity_parameter = commodity_parameter;
    }

    /**
     * One name/value pair for a detail image entry; both parts are free strings, and nothing
     * checks that either is set.
     */
    public static class CommodityDetailsImagesBean {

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

    /**
     * One name/value pair for a commodity parameter. It has the same shape as
     * CommodityDetailsImagesBean but is a separate type, so instances of one cannot go into a list
     * of the other.
     */
    public static class CommodityParameterBean {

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
