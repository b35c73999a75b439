/*
 * A response holder whose one payment object carries the parameters for launching a WeChat
 * payment, all read through getters.
 */
package com.telvinex.jiuzw.module.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 线下鉴定费微信支付的返回：调起微信支付的参数。
 */
public class UserOfflineIdentifyPayBean {
    /**
     * Null when the response has no payment object, so check it before reading the parameters.
     */
    private PaymentBean payment;

    public PaymentBean getPayment() {
        return payment;
    }

    /**
     * 调起微信支付的参数
     */
    public static class PaymentBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so the JSON key is mapped onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        /**
         * Filled from either the paySign or the sign key, whichever the response uses.
         */
        @SerializedName(value = "paySign", alternate = {"sign"})
        private String paySign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
