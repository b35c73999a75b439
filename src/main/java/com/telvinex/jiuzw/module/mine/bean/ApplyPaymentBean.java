/*
 * Holds a payment reply as a result string plus a nested PaymentBean with per-channel data: an
 * alipay string and a wechat object typed as PlatformPayResult.WechatBean. The accessors only read
 * and write fields and do no checks.
 */
package com.telvinex.jiuzw.module.mine.bean;

import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;

public class ApplyPaymentBean
{

    private String result;
    private PaymentBean payment;


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    /**
     * Either channel field stays null if its setter is never called, and the getter returns it
     * unchanged.
     */
    public static class PaymentBean
    {

        private String alipay;
        private PlatformPayResult.WechatBean wechat;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public PlatformPayResult.WechatBean getWechat() {
            return wechat;
        }

        public void setWechat(PlatformPayResult.WechatBean wechat) {
            this.wechat = wechat;
        }

    }
}
