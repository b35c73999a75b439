/*
 * Pairs a stock quantity, held as a String, with a list of code strings.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class CommodityStockUpdateParamesBean {

    private String stock_num;
    private List<String> code_array;

    /**
     * The only constructor requires both values, since there is no no-argument constructor; the
     * list is stored by reference, not copied.
     */
    public CommodityStockUpdateParamesBean(String stock_num, List<String> code_array) {
        this.stock_num = stock_num;
        this.code_array = code_array;
    }

    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public List<String> getCode_array() {
        return code_array;
    }

    public void setCode_array(List<String> code_array) {
        this.code_array = code_array;
    }
}
