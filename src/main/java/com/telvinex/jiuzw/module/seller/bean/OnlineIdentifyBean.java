/*
 * Holds one int flag, is_realization, which reads 0 until it is set.
 */
package com.telvinex.jiuzw.module.seller.bean;

public class OnlineIdentifyBean {
    private int is_realization;

    public int getIs_realization() {
        return is_realization;
    }

    public void setIs_realization(int is_realization) {
        this.is_realization = is_realization;
    }
}
