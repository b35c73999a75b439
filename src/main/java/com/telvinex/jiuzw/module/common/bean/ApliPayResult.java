/*
 * Holds one payment response: the amount to show, a status code, the result for starting Alipay
 * and the order number. Each field has a plain getter and setter with no checks.
 */
package com.telvinex.jiuzw.module.common.bean;

public class ApliPayResult {
    private String payment;//显示的金额

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * payment_result is an int, so it reads 0 until set, while the three string fields read null.
     */
    public int getPayment_result() {
        return payment_result;
    }

    public void setPayment_result(int payment_result) {
        this.payment_result = payment_result;
    }

    private int payment_result;//支付状态码

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    private String alipay; //调起支付宝的结果
    private String order_no;//订单号

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


}
