/*
 * Carries the full state of one auction item for a detail view. That state covers timing (start
 * and end text, timestamps, countdown), bidding figures, the viewer's own status flags, the
 * merchant, images, resources, parameters and the bid record. It has no logic: every field is
 * reached through a plain getter and setter, and callers read whichever fields they need once the
 * object is filled. Amounts are kept as strings, so any arithmetic requires the caller to parse
 * them first.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.BidsBean;
import com.telvinex.jiuzw.module.common.bean.CommonKeyValue;
import com.telvinex.jiuzw.module.common.bean.CommonResource;
import com.telvinex.jiuzw.module.common.bean.CommonStoreMerchantBean;

import java.util.List;

public class AuctionGoodsDetailBean {

    /**
     * Field names are snake_case and match the incoming keys one for one. A name-based mapper such
     * as Gson binds by field name and leaves unmatched fields at their defaults, so renaming a
     * field quietly stops it being filled.
     */
    private boolean is_appraisal;
    /**
     * countdown is held as text next to the int timestamps below; nothing here derives one from
     * the other.
     */
    private String countdown;
    /**
     * Primitive int and boolean fields start at 0 and false, so an absent key reads the same as a
     * real zero or false; code checking follow, participator or any of the flags cannot tell the
     * two apart.
     */
    private int follow;
    private int participator;
    private boolean participated;
    /**
     * markup_amount, buyer_deposit, price, max and start_auction_amount are strings, not numbers,
     * so parse them before comparing: as strings "100".compareTo("99") is negative, which puts 100
     * before 99.
     */
    private String markup_amount;
    private String buyer_deposit;
    private String end_at;
    /**
     * Held as an int next to the text end_at; nothing here keeps the two in step, so a setter that
     * changes one leaves the other as it was.
     */
    private int now_to_end_timestamp;
    private int final_circle;
    private int status;
    private String commodity_cover;
    /**
     * cash_deposit is only a flag, while buyer_deposit holds the amount; the two are set
     * independently and are never checked against each other.
     */
    private boolean cash_deposit;
    private boolean followed;
    private boolean is_report;
    private int type;
    private int circle;
    private String max;
    private boolean notified;
    private int end_timestamp;
    private String order_uuid;
    private String uuid;
    private String video;
    private String price;
    private int count;
    private int onlooker;
    private String title;
    private String start_auction_amount;
    private String description;
    private String start_at;
    private int start_timestamp;
    private String appraisal_code;
    private boolean successful;
    private boolean judicatory;
    private String payment_deadline;

    /**
     * Bean-style accessor for the boolean is_report: the is prefix plus the field name gives
     * isIs_report, and isIs_appraisal follows the same pattern.
     */
    public boolean isIs_report() {
        return is_report;
    }

    public void setIs_report(boolean is_report) {
        this.is_report = is_report;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_auction_amount() {
        return start_auction_amount;
    }

    public boolean isIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(boolean is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public void setStart_auction_amount(String start_auction_amount) {
        this.start_auction_amount = start_auction_amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOnlooker() {
        return onlooker;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setOnlooker(int onlooker) {
        this.onlooker = onlooker;
    }

    public int getFollow() {
        return follow;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getParticipator() {
        return participator;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public void setParticipator(int participator) {
        this.participator = participator;
    }

    public String getMarkup_amount() {
        return markup_amount;
    }

    public void setMarkup_amount(String markup_amount) {
        this.markup_amount = markup_amount;
    }

    public String getBuyer_deposit() {
        return buyer_deposit;
    }

    public void setBuyer_deposit(String buyer_deposit) {
        this.buyer_deposit = buyer_deposit;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public int getFinal_circle() {
        return final_circle;
    }

    public void setFinal_circle(int final_circle) {
        this.final_circle = final_circle;
    }

    public String getPayment_deadline() {
        return payment_deadline;
    }

    public void setPayment_deadline(String payment_deadline) {
        this.payment_deadline = payment_deadline;
    }

    public int getNow_to_end_timestamp() {
        return now_to_end_timestamp;
    }

    public void setNow_to_end_timestamp(int now_to_end_timestamp) {
        this.now_to_end_timestamp = now_to_end_timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public int getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(int start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public int getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(int end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isJudicatory() {
        return judicatory;
    }

    public void setJudicatory(boolean judicatory) {
        this.judicatory = judicatory;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCash_deposit() {
        return cash_deposit;
    }

    public void setCash_deposit(boolean cash_deposit) {
        this.cash_deposit = cash_deposit;
    }

    public boolean isParticipated() {
        return participated;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isNotified() {
        return notified;
    }

    public String getAppraisal_code() {
        return appraisal_code;
    }

    public void setAppraisal_code(String appraisal_code) {
        this.appraisal_code = appraisal_code;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    /**
     * These nested objects and lists are declared after the accessors but work the same way. Each
     * stays null until set, so callers must null-check before iterating images, resource,
     * parameter or record.
     */
    private CommonStoreMerchantBean merchant;
    private List<ImagesBean> images;
    private List<CommonResource> resource;
    private List<CommonKeyValue> parameter;
    private List<BidsBean> record;

    public CommonStoreMerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(CommonStoreMerchantBean merchant) {
        this.merchant = merchant;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this bean.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<CommonResource> getResource() {
        return resource;
    }

    public void setResource(List<CommonResource> resource) {
        this.resource = resource;
    }

    public List<CommonKeyValue> getParameter() {
        return parameter;
    }

    public void setParameter(List<CommonKeyValue> parameter) {
        this.parameter = parameter;
    }

    /**
     * The bid record list, returned as the same reference that was set; it is null if never
     * assigned.
     */
    public List<BidsBean> getRecord() {
        return record;
    }

    public void setRecord(List<BidsBean> record) {
        this.record = record;
    }


    /**
     * Plain name and value pair; images holds a list of these in the order they were set.
     */
    public static class ImagesBean {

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
