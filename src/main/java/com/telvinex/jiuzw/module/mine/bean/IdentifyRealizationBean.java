/*
 * Read-only snapshot of a fast cash-out after appraisal. It holds the appraisal number, category
 * name and image, and the offered price; the user's shipment company, code and tracking number;
 * and a parallel set of refuse_ fields with a refusal reason and return shipment. The nested
 * AddressBean gives the platform's receiving contact. The int status decides which group of fields
 * is relevant.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * 鉴定后快速变现的进度：status 6 已付款冻结、7 平台已验货、8 平台拒绝（退回物流）
 */
public class IdentifyRealizationBean {
    private int status;
    private String identify_no;
    private String class_name;
    private String class_image;
    /**
     * The price is kept as a string, so parse it before doing arithmetic.
     */
    private String recovery_price;
    private String express_company;
    private String express_code;
    private String express_no;
    /**
     * The refuse_ fields mirror the express_ fields for the return shipment, and they are expected
     * to be empty unless status marks a refusal.
     */
    private String refuse_reason;
    private String refuse_express_company;
    private String refuse_express_code;
    private String refuse_express_no;
    /**
     * This may be null, so guard before reading the platform receiver name or mobile.
     */
    private AddressBean address;

    public int getStatus() {
        return status;
    }

    public String getIdentify_no() {
        return identify_no;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_image() {
        return class_image;
    }

    public String getRecovery_price() {
        return recovery_price;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getRefuse_express_company() {
        return refuse_express_company;
    }

    public String getRefuse_express_code() {
        return refuse_express_code;
    }

    public String getRefuse_express_no() {
        return refuse_express_no;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {
        private String platform_receiver;
        private String platform_receiver_name;
        private String platform_receiver_mobile;

        public String getPlatform_receiver() {
            return platform_receiver;
        }

        public String getPlatform_receiver_name() {
            return platform_receiver_name;
        }

        public String getPlatform_receiver_mobile() {
            return platform_receiver_mobile;
        }
    }
}
