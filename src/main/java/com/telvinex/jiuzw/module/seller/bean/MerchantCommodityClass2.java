package com.telvinex.jiuzw.module.seller.bean;

/**
 * Second-level entry of a goods class (brand, origin, year or type).
 */
public class MerchantCommodityClass2 {
    /**
     * There are no setters, so both values come only from parsing the answer.
     */
    private String uuid;
    private String class_name;

    public String getUuid() {
        return uuid;
    }

    public String getClass_name() {
        return class_name;
    }
}
