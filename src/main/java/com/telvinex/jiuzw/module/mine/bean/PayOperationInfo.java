/*
 * Holds the fee breakdown for opening a shop together with the payment data produced after
 * ordering. Money values are strings, and the countdown is a long. The class implements
 * Serializable so the whole object, including Transfer, can be written with Java serialization;
 * that is why Transfer must implement it too.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.io.Serializable;

/**
 * @Describe 开店费用（保证金、服务费、合计）及下单后的支付信息，线下转账时带收款账户 transfer
 */
public class PayOperationInfo implements Serializable {

    private String deposit;             //保证金
    private String service_fee;         //服务费
    private String total;               //合计
    private String apply_origin_fee;    //原价，空时不显示
    /**
     * These ids come with the payment data, so they stay null in a response that only lists fees.
     */
    private String merchant_uuid;
    private String order_master_uuid;
    private long count_down;           //支付倒计时
    /**
     * Check this for null before reading it. Unlike the outer class, Transfer has setters, so its
     * account details can also be filled by hand.
     */
    private Transfer transfer;

    public String getDeposit() {
        return deposit;
    }

    public String getService_fee() {
        return service_fee;
    }

    public String getTotal() {
        return total;
    }

    public String getApply_origin_fee() {
        return apply_origin_fee;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public String getOrder_master_uuid() {
        return order_master_uuid;
    }

    public long getCount_down() {
        return count_down;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    /**
     * 线下转账收款账户
     */
    public static class Transfer implements Serializable {
        private String account;
        private String bank;
        private String name;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
