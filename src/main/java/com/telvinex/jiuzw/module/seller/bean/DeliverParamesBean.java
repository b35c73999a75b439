/*
 * Holds the fields of a ship request. Callers fill it only through setters, and it has no getters.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

/**
 * Body of a ship request for an order.
 */
public class DeliverParamesBean {
    private String order_type;
    private String operation;
    private String express_no;
    private String express_code;
    private String express_name;
    /**
     * Per-item codes sent with the shipment; the setter stores the caller's list reference as
     * given.
     */
    private List<GoodsDeliverCodeParamesBean> chain_code_array;

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setChain_code_array(List<GoodsDeliverCodeParamesBean> chain_code_array) {
        this.chain_code_array = chain_code_array;
    }
}
