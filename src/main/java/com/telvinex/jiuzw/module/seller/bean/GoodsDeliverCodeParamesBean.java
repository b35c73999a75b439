/*
 * Pairs an order-details id with a list of code strings. Both start null and are set only through
 * the setters, which store the references as given.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class GoodsDeliverCodeParamesBean {

    private String order_details_uuid;
    private List<String> code_array;

    public String getOrder_details_uuid() {
        return order_details_uuid;
    }

    public void setOrder_details_uuid(String order_details_uuid) {
        this.order_details_uuid = order_details_uuid;
    }

    public List<String> getCode_array() {
        return code_array;
    }

    public void setCode_array(List<String> code_array) {
        this.code_array = code_array;
    }
}
