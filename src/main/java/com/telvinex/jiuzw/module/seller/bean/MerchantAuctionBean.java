package com.telvinex.jiuzw.module.seller.bean;

/**
 * Answer to editing an auction lot; order_no is the deposit order to pay, if any.
 */
public class MerchantAuctionBean {
    /**
     * There is no setter, so the value comes only from parsing the answer.
     */
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
