package com.telvinex.jiuzw.module.seller.bean;

/**
 * Freight template as offered when adding goods.
 */
public class FreightMouldListBean2 {
    /**
     * There are no setters, so both values come only from parsing the answer.
     */
    private String uuid;
    private String title;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }
}
