/*
 * Holds one commodity's identifier, title, quantity, cover and price as plain fields with
 * pass-through accessors.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class CheckCommodityStockToOrderBean
{

    /**
     * The identifier is a String, and nothing here checks it for null or for format.
     */
    private String commodity_uuid;
    private String commodity_title;
    /**
     * The count is an int, so an unset value reads as 0. The price beside it is a String, so any
     * arithmetic needs the caller to parse it first.
     */
    private int commodity_num;
    private String commodity_cover;
    private String commodity_price;

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public int getCommodity_num() {
        return commodity_num;
    }

    public void setCommodity_num(int commodity_num) {
        this.commodity_num = commodity_num;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getCommodity_price() {
        return commodity_price;
    }

    public void setCommodity_price(String commodity_price) {
        this.commodity_price = commodity_price;
    }

}
