/*
 * Holds what a platform service fee payment needs: the fee and order ids, amount, merchant type,
 * validity window, transfer flag and details, explanation, balance and a countdown. Unlike
 * PlatformServiceFeeBean it is not Serializable, and it uses PayOperationInfo.Transfer instead of
 * TransferBean, so values moved between the two classes must be copied field by field. The
 * accessors store and return values unchanged.
 */
package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.mine.bean.PayOperationInfo;

public class PlatformServiceFeePayInfo {
    private String uuid;
    /**
     * A separate id from uuid; neither is derived from the other here.
     */
    private String order_uuid;
    private String platform_service_fee;
    private int merchant_type;
    private String valid_begin_time;
    private String valid_end_time;

    /**
     * Reads false when never set, the same as an explicit false.
     */
    private boolean is_transfer;
    private PayOperationInfo.Transfer transfer;
    private String fee_explain;
    /**
     * A string like the fee, so comparing balance with platform_service_fee needs both parsed
     * first.
     */
    private String balance;
    /**
     * Payment deadline in seconds, as PayParames takes it; 0 when the field is absent.
     */
    private long countdown;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPlatform_service_fee() {
        return platform_service_fee;
    }

    public void setPlatform_service_fee(String platform_service_fee) {
        this.platform_service_fee = platform_service_fee;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getValid_begin_time() {
        return valid_begin_time;
    }

    public void setValid_begin_time(String valid_begin_time) {
        this.valid_begin_time = valid_begin_time;
    }

    public String getValid_end_time() {
        return valid_end_time;
    }

    public void setValid_end_time(String valid_end_time) {
        this.valid_end_time = valid_end_time;
    }

    public boolean isIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(boolean is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getFee_explain() {
        return fee_explain;
    }

    public void setFee_explain(String fee_explain) {
        this.fee_explain = fee_explain;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public PayOperationInfo.Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(PayOperationInfo.Transfer transfer) {
        this.transfer = transfer;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

}
