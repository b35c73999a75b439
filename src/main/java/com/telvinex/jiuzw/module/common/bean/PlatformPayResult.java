/*
 * A response holder for paying an order, with a nested type for WeChat's launch parameters.
 * payment_result is the outcome code, and the other three fields carry what the client needs to
 * start a third-party payment.
 */
package com.telvinex.jiuzw.module.common.bean;

import com.google.gson.annotations.SerializedName;
import com.telvinex.jiuzw.module.mine.bean.ApplyPaymentBean;

/**
 * 下单支付的返回：payment_result 为 3 时已全部用余额付清，否则带微信或支付宝的调起参数
 * （直接给出，或放在 payment 中）。
 */
public class PlatformPayResult {
    private int payment_result;
    private WechatBean wechat;
    /**
     * A single string, unlike WechatBean, whose parameters arrive as separate fields.
     */
    private String alipay;
    private ApplyPaymentBean.PaymentBean payment;

    public int getPayment_result() {
        return payment_result;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public String getAlipay() {
        return alipay;
    }

    public ApplyPaymentBean.PaymentBean getPayment() {
        return payment;
    }

    /**
     * 调起微信支付的参数
     */
    public static class WechatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so Gson maps the JSON key onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        /**
         * Gson fills this from either a paySign or a sign key; if both appear, the last one read
         * wins.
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
