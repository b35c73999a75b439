/*
 * Serializable payload for pay-result notifications. The four string constants name notification
 * channels, and each instance carries a success flag plus the pay parameters and the query result.
 */
package com.telvinex.jiuzw.module.common.bean;

import com.telvinex.jiuzw.pay.PayParames;

import java.io.Serializable;

public class PayResultNotification implements Serializable {
    public static final String PAY_RESULT_NOTIFICATION = "PAY_RESULT_NOTIFICATION";//支付界面刷新的通知
    public static final String PAY_RESULT_NOTIFICATION2 = "PAY_RESULT_NOTIFICATION2";//支付界面刷新的通知
    public static final String PAY_TRANSFER_NOTIFICATION = "PAY_TRANSFER_NOTIFICATION";//转账界面支付结果通知
    public static final String PAYOPERATIONACTIVITY2_PAY_RESULT_NOTIFICATION = "PAYOPERATIONACTIVITY2_PAY_RESULT_NOTIFICATION";//支付界面刷新的通知
    public boolean succeed;
    /**
     * Both object fields are non-transient, so PayParames and QueryPayResult must be serializable
     * too or serializing throws.
     */
    public PayParames payParames;
    public QueryPayResult payResult;


}
