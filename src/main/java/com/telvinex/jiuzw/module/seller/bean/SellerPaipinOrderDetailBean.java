/*
 * Holds one seller-side order detail as a tree of mutable values: the outer object carries status
 * flags, buyer display fields and references to six nested holders for the item, the order timing
 * and payment, a user, shipping flags, the money breakdown and the delivery address. No method
 * computes or checks anything, and each getter returns exactly what its setter last stored. Unset
 * references therefore read as null, ints as 0 and booleans as false. Amounts and deadlines are
 * kept as strings and passed through untouched, so any parsing or formatting is left to callers.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class SellerPaipinOrderDetailBean {

    /**
     * The nested holders start as null, so callers must null-check commodity, order, user,
     * express, receiver and amount before reading anything inside them.
     */
    private CommodityBean commodity;
    private OrderBean order;
    private UserBean user;
    private ExpressBean express;
    private ReceiverBean receiver;
    /**
     * buyer_head and buyer_name sit on the outer object as loose strings, separate from the user
     * holder, which has its own head and name fields.
     */
    private String buyer_head;
    private String buyer_name;
    private AmountBean amount;
    /**
     * uuid is an opaque string stored as given, distinct from commodity_uuid inside the commodity
     * holder.
     */
    private String uuid;
    /**
     * status, merchant_type and close_type are bare ints with no constants or range checks here,
     * so 0 is both the unset default and whatever 0 means to the caller.
     */
    private int status;
    /**
     * appraised, is_chain and has_invoice are booleans while is_comment is an int, so the comment
     * flag is read with getIs_comment and compared as a number rather than tested as true or
     * false.
     */
    private boolean appraised;
    private boolean is_chain;
    private boolean has_invoice;
    private int merchant_type;
    private int close_type;
    private String note;
    private int is_comment;

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Boolean accessors keep the full field name after an is prefix, giving isIs_chain and
     * isHas_invoice.
     */
    public boolean isIs_chain() {
        return is_chain;
    }

    public void setIs_chain(boolean is_chain) {
        this.is_chain = is_chain;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public boolean isHas_invoice() {
        return has_invoice;
    }

    public void setHas_invoice(boolean has_invoice) {
        this.has_invoice = has_invoice;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getClose_type() {
        return close_type;
    }

    public void setClose_type(int close_type) {
        this.close_type = close_type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public boolean isAppraised() {
        return appraised;
    }

    public void setAppraised(boolean appraised) {
        this.appraised = appraised;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_head() {
        return buyer_head;
    }

    public void setBuyer_head(String buyer_head) {
        this.buyer_head = buyer_head;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    /**
     * Describes the sold item; its amount and deposit are strings, not numbers.
     */
    public static class CommodityBean {

        private String commodity_uuid;
        private String commodity_title;
        private String commodity_cover;
        private String commodity_amount;
        private int identify;
        private String merchant_deposit;
        /**
         * The list is stored and returned as the same reference, so changes made through the
         * getter's result show up in this bean and the other way round; it stays null until set.
         */
        private List<String> commodity_chain_code;

        public String getMerchant_deposit() {
            return merchant_deposit;
        }

        public void setMerchant_deposit(String merchant_deposit) {
            this.merchant_deposit = merchant_deposit;
        }

        public List<String> getCommodity_chain_code() {
            return commodity_chain_code;
        }

        public void setCommodity_chain_code(List<String> commodity_chain_code) {
            this.commodity_chain_code = commodity_chain_code;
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

        public String getCommodity_cover() {
            return commodity_cover;
        }

        public void setCommodity_cover(String commodity_cover) {
            this.commodity_cover = commodity_cover;
        }

        public String getCommodity_amount() {
            return commodity_amount;
        }

        public void setCommodity_amount(String commodity_amount) {
            this.commodity_amount = commodity_amount;
        }


        /**
         * identify defaults to 0 when never set, and no meaning is assigned to its values here.
         */
        public int getIdentify() {
            return identify;
        }

        public void setIdentify(int identify) {
            this.identify = identify;
        }

    }

    /**
     * Order metadata covers code, time, payment and posting choices, and two deadlines, delivery
     * and pay, each kept as a string plus two ints; nothing ties those three values together, so
     * setting one leaves the others as they were.
     */
    public static class OrderBean {

        private String order_code;
        private String order_time;
        private String pay_type;
        private int post_type;
        /**
         * online, transfer and balance are plain strings, with no relation to pay_type or to each
         * other enforced here.
         */
        private String online;
        private String transfer;
        private String balance;
        private String delivery_deadline;
        private String pay_deadline;
        private int delivery_deadline_time;
        private int pay_deadline_time;
        private int delivery_deadline_now_to_end_time;
        private int pay_deadline_now_to_end_time;

        public String getDelivery_deadline() {
            return delivery_deadline;
        }

        public void setDelivery_deadline(String delivery_deadline) {
            this.delivery_deadline = delivery_deadline;
        }

        public String getPay_deadline() {
            return pay_deadline;
        }

        public void setPay_deadline(String pay_deadline) {
            this.pay_deadline = pay_deadline;
        }

        /**
         * Reads delivery_deadline_time and returns the int, but under an is prefix rather than get
         * like getPay_deadline_time, so callers must use this exact name.
         */
        public int isDelivery_deadline_time() {
            return delivery_deadline_time;
        }

        public void setDelivery_deadline_time(int delivery_deadline_time) {
            this.delivery_deadline_time = delivery_deadline_time;
        }

        public int getPay_deadline_time() {
            return pay_deadline_time;
        }

        public void setPay_deadline_time(int pay_deadline_time) {
            this.pay_deadline_time = pay_deadline_time;
        }

        /**
         * The now_to_end ints are not recalculated from the deadline strings or the clock here;
         * they keep whatever value was last set.
         */
        public int getDelivery_deadline_now_to_end_time() {
            return delivery_deadline_now_to_end_time;
        }

        public void setDelivery_deadline_now_to_end_time(int delivery_deadline_now_to_end_time) {
            this.delivery_deadline_now_to_end_time = delivery_deadline_now_to_end_time;
        }

        public int getPay_deadline_now_to_end_time() {
            return pay_deadline_now_to_end_time;
        }

        public void setPay_deadline_now_to_end_time(int pay_deadline_now_to_end_time) {
            this.pay_deadline_now_to_end_time = pay_deadline_now_to_end_time;
        }

        /**
         * order_code and order_time are strings, so comparing or ordering orders by time needs
         * parsing outside this class.
         */
        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * post_type is an int while pay_type is a string, so callers compare the two kinds of
         * choice differently.
         */
        public int getPost_type() {
            return post_type;
        }

        public void setPost_type(int post_type) {
            this.post_type = post_type;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getTransfer() {
            return transfer;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }


    }

    /**
     * Holds three strings for a user's head, name and im field; no link to buyer_head or
     * buyer_name on the outer object is kept.
     */
    public static class UserBean {

        private String user_head;
        private String user_name;
        private String user_im;

        public String getUser_im() {
            return user_im;
        }

        public void setUser_im(String user_im) {
            this.user_im = user_im;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }
    }

    /**
     * Holds two independent booleans plus a time string; nothing stops merchant and platform from
     * both being true or both being false.
     */
    public static class ExpressBean {

        private boolean merchant;
        private boolean platform;
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isMerchant() {
            return merchant;
        }

        public void setMerchant(boolean merchant) {
            this.merchant = merchant;
        }

        public boolean isPlatform() {
            return platform;
        }

        public void setPlatform(boolean platform) {
            this.platform = platform;
        }
    }

    /**
     * The money breakdown is kept entirely as strings, so any arithmetic over total, discount,
     * postage, service, refund and the rest must parse them first. This class does not check that
     * the values agree with each other.
     */
    public static class AmountBean {
        private String actual_order_amount;
        private String compensate_amount;
        private String platform_commission;
        private String actual;
        private String total;
        private String discount;
        private String postage;
        private String service;
        private String refund;

        /**
         * actual_order_amount, compensate_amount and platform_commission sit alongside actual and
         * total; each has its own setter, and none is derived from another.
         */
        public String getActual_order_amount() {
            return actual_order_amount;
        }

        public void setActual_order_amount(String actual_order_amount) {
            this.actual_order_amount = actual_order_amount;
        }

        public String getCompensate_amount() {
            return compensate_amount;
        }

        public void setCompensate_amount(String compensate_amount) {
            this.compensate_amount = compensate_amount;
        }

        public String getPlatform_commission() {
            return platform_commission;
        }

        public void setPlatform_commission(String platform_commission) {
            this.platform_commission = platform_commission;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getActual() {
            return actual;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }
    }

    /**
     * The receiving address is split into province, city, area and address, plus name and mobile,
     * all strings with no format checks.
     */
    public static class ReceiverBean {

        private String area;
        private String city;
        private String name;
        private String mobile;
        private String address;
        private String province;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * mobile is a String, so leading zeros or a plus sign are kept exactly as given.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
