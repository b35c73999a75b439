/*
 * Describes a merchant's platform service fee: fee amounts, a validity window, renewal and
 * transfer flags, an explanation text and nested transfer details. The class and its TransferBean
 * are Serializable with fixed serialVersionUID values, so copies written earlier still read back
 * while those ids stay the same. Values are stored as given; the two boolean flags default to
 * false and the strings and transfer to null.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;

public class PlatformServiceFeeBean implements Serializable {

    /**
     * Changing this id makes copies serialized before the change fail to load with
     * InvalidClassException; keep it when only adding fields.
     */
    private static final long serialVersionUID = 7899921226729961620L;
    private String uuid;
    private int merchant_type;
    /**
     * Boolean flags get isIs_ accessors, the form the isXxx getter takes for a field named is_xxx.
     */
    private boolean is_renewal_payment;
    private String valid_begin_time;
    private String valid_end_time;
    private boolean is_transfer;
    /**
     * Set apart from is_transfer; nothing in this class ties the flag and the details together.
     */
    private TransferBean transfer;
    private String fee_explain;
    private String apply_origin_fee;
    private String platform_service_fee;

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

    public boolean isIs_renewal_payment() {
        return is_renewal_payment;
    }

    public void setIs_renewal_payment(boolean is_renewal_payment) {
        this.is_renewal_payment = is_renewal_payment;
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

    public String getApply_origin_fee() {
        return apply_origin_fee;
    }

    public void setApply_origin_fee(String apply_origin_fee) {
        this.apply_origin_fee = apply_origin_fee;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferBean transfer) {
        this.transfer = transfer;
    }

    /**
     * Transfer details as name, account and bank strings. Its own serialVersionUID follows the
     * same rule as the outer one.
     */
    public static class TransferBean implements Serializable {
        private static final long serialVersionUID = 2138398710964617043L;
        private String name;
        private String account;
        private String bank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
    }
}
