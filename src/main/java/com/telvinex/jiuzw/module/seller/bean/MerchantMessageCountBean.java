/*
 * Holds three message counters, community, platform and del, as ints that read 0 until set; the
 * accessors store and return them unchanged.
 */
package com.telvinex.jiuzw.module.seller.bean;

public class MerchantMessageCountBean {
    private int community_num;
    private int platform_num;
    private int del_num;

    public int getCommunity_num() {
        return community_num;
    }

    public void setCommunity_num(int community_num) {
        this.community_num = community_num;
    }

    public int getPlatform_num() {
        return platform_num;
    }

    public void setPlatform_num(int platform_num) {
        this.platform_num = platform_num;
    }

    public int getDel_num() {
        return del_num;
    }

    public void setDel_num(int del_num) {
        this.del_num = del_num;
    }
}
