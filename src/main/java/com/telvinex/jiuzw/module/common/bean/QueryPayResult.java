/*
 * Carries a payment query result from the server to the result screen. Because it is Serializable
 * it can ride in an Intent, and its two public fields can be assigned directly, unlike the
 * getter-only ones.
 */
package com.telvinex.jiuzw.module.common.bean;

import java.io.Serializable;

/**
 * 支付结果查询的返回：状态、各方式支付的金额、超时分钟数、获得的酒滴及支付后的去向；
 * combination / singleThird 由收银台记下所用的支付方式，供结果页显示。
 */
public class QueryPayResult implements Serializable {
    private int status;
    /**
     * Amounts are kept as strings exactly as sent; parse them before doing sums.
     */
    private String prepaid;
    private String balance;
    private String transfer;
    private String expired;
    private String lang_coin;
    private OrderJump order_jump;
    /** 组合支付中的第三方方式，如 "微信支付" */
    public String combination;
    /** 单独使用的第三方方式 */
    public String singleThird;

    public int getStatus() {
        return status;
    }

    public String getPrepaid() {
        return prepaid;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * balance is the only parsed value that callers can replace after deserialization.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getExpired() {
        return expired;
    }

    public String getLang_coin() {
        return lang_coin;
    }

    public OrderJump getOrder_jump() {
        return order_jump;
    }

    /**
     * 支付后打开的订单：拆单时进入订单列表，否则进入该订单（order_type 1 商品、2 拍品）
     */
    public static class OrderJump implements Serializable {
        private int is_split;
        private int order_type;
        private String order_uuid;

        public int getIs_split() {
            return is_split;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getOrder_uuid() {
            return order_uuid;
        }
    }
}
