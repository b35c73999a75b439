/*
 * Carries one order as the seller sees it, as nested parts: order-level fields sit on the top
 * class, and buyer, receiver, express, the appraisal shipment, deadlines and money each come in
 * their own nested bean. No class here has a setter, so nothing outside can change the object
 * through it. Getters hand out the held objects and the goods list themselves, not copies.
 */
package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.seller.bean_adapter.SellerOrderDetailGoodsListBean;
import java.util.List;

/**
 * Detail of a goods order as the seller sees it: buyer, receiver, goods, amounts, express and state.
 */
public class MerchantOrderDetail {
    private String uuid;
    private String order_no;
    private String create_time;
    /**
     * status, cancel_type, is_comment, post_type and pay_type are plain int codes. The text fields
     * status_text, post_type_text and cancel_reason_text carry the wording, so display can use
     * them without mapping the numbers.
     */
    private int status;
    private String status_text;
    private int cancel_type;
    private String cancel_reason_text;
    /**
     * These three are real booleans while is_comment is an int, so a check on is_comment must
     * compare a number.
     */
    private boolean appraised;
    private boolean is_update_price;
    private boolean has_invoice;
    private int is_comment;
    private int post_type;
    private String post_type_text;
    private int pay_type;
    private String payment;
    private String note;
    private String user_im;
    /**
     * Each nested part stays null if it was never filled, so a caller needs a null check before
     * reading through it.
     */
    private UserBean user;
    private ReceiverBean receiver;
    private ExpressBean express;
    private MerchantToPlatformBean merchant_to_platform;
    private OrderBean order;
    private AmountBean amount;
    /**
     * getCommodity returns this list itself, so adding or removing through it changes this detail
     * object.
     */
    private List<SellerOrderDetailGoodsListBean> commodity;

    public String getUuid() {
        return uuid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public String getCancel_reason_text() {
        return cancel_reason_text;
    }

    public boolean isAppraised() {
        return appraised;
    }

    public boolean isIs_update_price() {
        return is_update_price;
    }

    public boolean isHas_invoice() {
        return has_invoice;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getPost_type() {
        return post_type;
    }

    public String getPost_type_text() {
        return post_type_text;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPayment() {
        return payment;
    }

    public String getNote() {
        return note;
    }

    public String getUser_im() {
        return user_im;
    }

    public UserBean getUser() {
        return user;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public MerchantToPlatformBean getMerchant_to_platform() {
        return merchant_to_platform;
    }

    public OrderBean getOrder() {
        return order;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public List<SellerOrderDetailGoodsListBean> getCommodity() {
        return commodity;
    }

    /**
     * The buyer.
     */
    public static class UserBean {
        private String nick_name;
        private String head_image_url;

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }
    }

    /**
     * Where the order goes.
     */
    public static class ReceiverBean {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Last express step, from the merchant or from the platform (appraised orders).
     */
    public static class ExpressBean {
        /**
         * Two independent flags. Nothing here makes them exclusive, so both or neither can be
         * true, and a reader has to choose which one to check first.
         */
        private boolean merchant;
        private boolean platform;
        private String time;

        public boolean isMerchant() {
            return merchant;
        }

        public boolean isPlatform() {
            return platform;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * The merchant's shipment to the platform for appraisal.
     */
    public static class MerchantToPlatformBean {
        private String merchant_deliver_time;

        public String getMerchant_deliver_time() {
            return merchant_deliver_time;
        }
    }

    /**
     * Deadlines of the order, in seconds from now.
     */
    public static class OrderBean {
        /**
         * A plain int, so the type does not rule out zero or a negative value; for example, 3600
         * means one hour is left.
         */
        private int delivery_deadline_now_to_end_time;

        public int getDelivery_deadline_now_to_end_time() {
            return delivery_deadline_now_to_end_time;
        }
    }

    /**
     * Money of the order, as decimal strings.
     */
    public static class AmountBean {
        /**
         * Kept as strings so a value such as "12.50" arrives without float rounding. Any sum or
         * comparison needs a parse, for example with BigDecimal, and a null or empty string makes
         * that parse throw.
         */
        private String total;
        private String postage;
        private String discount;
        private String service;
        private String actual;
        private String actual_order_amount;
        private String refund;
        private String platform_subsidy;
        private String platform_commission;

        public String getTotal() {
            return total;
        }

        public String getPostage() {
            return postage;
        }

        public String getDiscount() {
            return discount;
        }

        public String getService() {
            return service;
        }

        public String getActual() {
            return actual;
        }

        public String getActual_order_amount() {
            return actual_order_amount;
        }

        public String getRefund() {
            return refund;
        }

        public String getPlatform_subsidy() {
            return platform_subsidy;
        }

        public String getPlatform_commission() {
            return platform_commission;
        }
    }
}
