/*
 * Groups a seller's store overview into account assets, a pair of int counters and a list of
 * per-class sales figures, plus a top-level after-sale count. Every member is a plain field with a
 * getter and setter and no logic, so unset references stay null and ints stay 0.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class SellerStoreManageBean {

    private AssetsBean assets;
    private OtherBean other;
    /**
     * afterSaleCount is camelCase while every other field uses underscores, so its accessors are
     * getAfterSaleCount and setAfterSaleCount.
     */
    private int afterSaleCount;
    /**
     * The list is stored and returned as the same reference and is null until set, so an empty
     * list and a missing one are different states to callers.
     */
    private List<SalesRatioBean> sales_ratio;

    public int getAfterSaleCount() {
        return afterSaleCount;
    }

    public void setAfterSaleCount(int afterSaleCount) {
        this.afterSaleCount = afterSaleCount;
    }

    public AssetsBean getAssets() {
        return assets;
    }

    public void setAssets(AssetsBean assets) {
        this.assets = assets;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public List<SalesRatioBean> getSales_ratio() {
        return sales_ratio;
    }

    public void setSales_ratio(List<SalesRatioBean> sales_ratio) {
        this.sales_ratio = sales_ratio;
    }

    /**
     * balance, total_money and frozen_balance are strings, with no check that they relate to one
     * another.
     */
    public static class AssetsBean {

        private String uuid;
        private String balance;
        private String total_money;
        private String frozen_balance;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getFrozen_balance() {
            return frozen_balance;
        }

        public void setFrozen_balance(String frozen_balance) {
            this.frozen_balance = frozen_balance;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }

    /**
     * Both counters are ints, unlike the string amounts elsewhere in this class.
     */
    public static class OtherBean {

        private int other_total;
        private int sale_amount;

        public int getOther_total() {
            return other_total;
        }

        public void setOther_total(int other_total) {
            this.other_total = other_total;
        }

        public int getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(int sale_amount) {
            this.sale_amount = sale_amount;
        }
    }

    /**
     * sale_amount here is a String while OtherBean's sale_amount is an int, so the same name needs
     * different handling in each holder.
     */
    public static class SalesRatioBean {

        private String class_name;
        private String sale_amount;
        private String sale_total;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getSale_total() {
            return sale_total;
        }

        public void setSale_total(String sale_total) {
            this.sale_total = sale_total;
        }

        public String getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(String sale_amount) {
            this.sale_amount = sale_amount;
        }
    }
}
