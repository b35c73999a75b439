/*
 * Bundles the store identity and the seller home figures. It has getters only, so an updated
 * figure means a new object rather than a change in place.
 */
package com.telvinex.jiuzw.module.seller.bean;

/**
 * Seller home info (SellerIndex); also saved to preferences, so other screens read the store uuid from it.
 */
public class SellerIndexbean {
    private String uuid;
    private String merchant_name;
    private String merchant_icon;
    private String merchant_code;
    /**
     * Counts arrive as ints, but score, total_money and acclaims_rate arrive as strings. They can
     * be shown as given but must be parsed before any math.
     */
    private int fans;
    private String score;
    private String total_money;
    private int order_total;
    private String acclaims_rate;
    private int message_count;

    public String getUuid() {
        return uuid;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public int getFans() {
        return fans;
    }

    public String getScore() {
        return score;
    }

    public String getTotal_money() {
        return total_money;
    }

    public int getOrder_total() {
        return order_total;
    }

    public String getAcclaims_rate() {
        return acclaims_rate;
    }

    public int getMessage_count() {
        return message_count;
    }
}
