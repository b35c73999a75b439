/*
 * Holds one after-sale case as the merchant sees it: buyer and merchant, the commodity, reason
 * text and images, refund amount and status, intervention details, and the shipments on both
 * sides. Data enters through setters or through Gson, which fills fields by name and honours the
 * one @SerializedName in UserBean; nothing here computes or checks values. Three nested holders,
 * for customer shipping, merchant shipping and the user, sit behind single fields and stay null
 * until set, so reading through them needs a null check first.
 */
package com.telvinex.jiuzw.module.seller.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Not Serializable, unlike GoodsDetailParam, so it cannot go through Java serialization as is;
 * passing it elsewhere needs another form such as JSON.
 */
public class MerchanOrderDetailBean {


    /**
     * after_sale_type : 1
     * user_uuid : 65877877-6dcd-4952-a533-43e58652eaed
     * reason_text : 我收货后发现藏品有损坏/假货
     * merchant_icon :
     * refuse_now_status : 0
     * commodity_title : 2021次发发测试鞥 斯蒂芬n次多生
     * commodity_cover :
     */
    private int reason;
    /**
     * is_chain is an int in this class but a String in GoodsDetailParam. Any copy between the two
     * needs a conversion, e.g. Integer.parseInt("1") gives 1.
     */
    private int is_chain;
    /**
     * Image list. It is null when the key is absent and empty when an empty array arrives, so
     * callers check both cases.
     */
    private List<String> images;
    private String commodity_uuid;
    /**
     * after_sale_type, refuse_now_status, refund_type and status are int codes not explained here.
     * A missing key leaves 0, so a code of 0 cannot be told apart from an absent one.
     */
    private int after_sale_type;
    private String user_uuid;
    /**
     * The record's own uuid, kept apart from user_uuid, commodity_uuid and business_uuid; the
     * nested user's uuid lives in UserBean.uuidX.
     */
    private String uuid;
    private String business_uuid;
    private String reason_text;
    private String user_im;
    private String merchant_name;
    /**
     * The sample shows merchant_icon and commodity_cover as empty, so image loading must handle ""
     * as well as null.
     */
    private String merchant_icon;
    private int refuse_now_status;
    private String commodity_title;
    private String commodity_cover;

    /**
     * commodity_num : 1
     * refund_type : 2
     * refund_amount : 0.50
     * refund_reason :
     * refuse_reason :
     * status : 2
     * refund_explanation : 亲亲,您提交的售后申请正在审核中，请耐心等待
     */
    private int commodity_num;
    private int refund_type;
    /**
     * Refund amount as text, e.g. 0.50 in the sample, which keeps its two decimals for display.
     * Arithmetic needs a parse first, for example with BigDecimal, to avoid binary rounding.
     */
    private String refund_amount;
    private String refund_reason;
    private String refuse_reason;
    /**
     * create_time and count_time are plain strings that are never parsed here; any date or
     * countdown math is left to the caller.
     */
    private String create_time;
    private String refund_no;
    private String refund_explanation;
    private int status;

    /**
     * intervention_reason : 这里填写客户填写的理由
     * intervention_explanation : 这里填写客户填写的具体说明
     * intervention_image : ["1111","2222","3333"]
     */
    private int is_intervention;
    /**
     * The intervention fields are independent of is_intervention in this class. Nothing clears
     * them when the flag is 0, so display logic decides which to show, and intervention_image may
     * be null or hold several strings, as the sample's three entries show.
     */
    private String intervention_reason;
    private String intervention_explanation;
    private List<String> intervention_image;

    private String count_time;

    /**
     * customer_express_name : 圆通快递
     */

    private CustomerExpressBean customer_express;
    /**
     * merchant_express_no : 1234567890
     * merchant_express_code : 123456
     * merchant_express_name : 圆通
     */

    private MerchantExpressBean merchant_express;

    /**
     * User holder. Unlike the other nested fields it has no sample above, and its uuid arrives
     * through the renamed uuidX field.
     */
    private UserBean user;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(int is_chain) {
        this.is_chain = is_chain;
    }

    public int getAfter_sale_type() {
        return after_sale_type;
    }

    public void setAfter_sale_type(int after_sale_type) {
        this.after_sale_type = after_sale_type;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getReason_text() {
        return reason_text;
    }

    public void setReason_text(String reason_text) {
        this.reason_text = reason_text;
    }

    public String getUser_im() {
        return user_im;
    }

    public void setUser_im(String user_im) {
        this.user_im = user_im;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBusiness_uuid() {
        return business_uuid;
    }

    public void setBusiness_uuid(String business_uuid) {
        this.business_uuid = business_uuid;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    public int getRefuse_now_status() {
        return refuse_now_status;
    }

    public void setRefuse_now_status(int refuse_now_status) {
        this.refuse_now_status = refuse_now_status;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getCommodity_num() {
        return commodity_num;
    }

    public void setCommodity_num(int commodity_num) {
        this.commodity_num = commodity_num;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getRefund_explanation() {
        return refund_explanation;
    }

    public void setRefund_explanation(String refund_explanation) {
        this.refund_explanation = refund_explanation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_intervention() {
        return is_intervention;
    }

    public void setIs_intervention(int is_intervention) {
        this.is_intervention = is_intervention;
    }

    public String getIntervention_reason() {
        return intervention_reason;
    }

    public void setIntervention_reason(String intervention_reason) {
        this.intervention_reason = intervention_reason;
    }

    public String getIntervention_explanation() {
        return intervention_explanation;
    }

    public void setIntervention_explanation(String intervention_explanation) {
        this.intervention_explanation = intervention_explanation;
    }

    public List<String> getIntervention_image() {
        return intervention_image;
    }

    public void setIntervention_image(List<String> intervention_image) {
        this.intervention_image = intervention_image;
    }

    public String getCount_time() {
        return count_time;
    }

    public void setCount_time(String count_time) {
        this.count_time = count_time;
    }

    public CustomerExpressBean getCustomer_express() {
        return customer_express;
    }

    public void setCustomer_express(CustomerExpressBean customer_express) {
        this.customer_express = customer_express;
    }

    public MerchantExpressBean getMerchant_express() {
        return merchant_express;
    }

    public void setMerchant_express(MerchantExpressBean merchant_express) {
        this.merchant_express = merchant_express;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Customer-side shipment: name, mobile, delivery address, tracking number and courier name,
     * all strings. The sample above shows only the courier name, so the other fields stay null
     * when their keys are missing.
     */
    public static class CustomerExpressBean {
        private String customer_name;
        private String mobile;
        private String customer_deliver_address;
        private String customer_express_no;
        private String customer_express_name;

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCustomer_deliver_address() {
            return customer_deliver_address;
        }

        public void setCustomer_deliver_address(String customer_deliver_address) {
            this.customer_deliver_address = customer_deliver_address;
        }

        public String getCustomer_express_no() {
            return customer_express_no;
        }

        public void setCustomer_express_no(String customer_express_no) {
            this.customer_express_no = customer_express_no;
        }

        public String getCustomer_express_name() {
            return customer_express_name;
        }

        public void setCustomer_express_name(String customer_express_name) {
            this.customer_express_name = customer_express_name;
        }
    }

    /**
     * Merchant-side shipment: tracking number, courier code and courier name, all strings held as
     * given. A numeric-looking tracking number stays text, so leading zeros survive.
     */
    public static class MerchantExpressBean {
        private String merchant_express_no;
        private String merchant_express_code;
        private String merchant_express_name;

        public String getMerchant_express_no() {
            return merchant_express_no;
        }

        public void setMerchant_express_no(String merchant_express_no) {
            this.merchant_express_no = merchant_express_no;
        }

        public String getMerchant_express_code() {
            return merchant_express_code;
        }

        public void setMerchant_express_code(String merchant_express_code) {
            this.merchant_express_code = merchant_express_code;
        }

        public String getMerchant_express_name() {
            return merchant_express_name;
        }

        public void setMerchant_express_name(String merchant_express_name) {
            this.merchant_express_name = merchant_express_name;
        }
    }

    /**
     * Small user view holding a nick name, an avatar URL, a username and a uuid.
     */
    public static class UserBean {

        /**
         * uuid : 65877877-6dcd-4952-a533-43e58652eaed
         */

        @SerializedName("uuid")
        private String uuidX;
        private String nick_name;
        private String head_image_url;
        private String username;

        public String getUuidX() {
            return uuidX;
        }

        public void setUuidX(String uuidX) {
            this.uuidX = uuidX;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
