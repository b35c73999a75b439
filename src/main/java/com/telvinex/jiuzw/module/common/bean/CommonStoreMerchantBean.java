/*
 * A read-only view of a store from the goods detail response, with a nested type for its labels.
 * Every field has a getter and none has a setter, so values come only from deserialization.
 */
package com.telvinex.jiuzw.module.common.bean;

import java.util.List;

/**
 * 商品详情中的店铺：类型（3 为平台自营）、统计数字、资质与标签。
 */
public class CommonStoreMerchantBean {
    private String uuid;
    private int type;
    private String name;
    private String icon;
    private String im_username;
    /**
     * These counts and amounts are strings as sent, not numbers, so arithmetic or comparison needs
     * parsing that copes with null or empty values.
     */
    private String fans;
    private String commodity_num;
    private String auction_num;
    private String bond;
    private String score;
    /**
     * The three flags stay false if the response never sets them.
     */
    private boolean disabled;
    private boolean qualified;
    private boolean permissive;
    /**
     * May be null rather than an empty list when no labels are sent, so check before iterating.
     */
    private List<ShopLabel> shop_label;

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getFans() {
        return fans;
    }

    public String getCommodity_num() {
        return commodity_num;
    }

    public String getAuction_num() {
        return auction_num;
    }

    public String getBond() {
        return bond;
    }

    public String getScore() {
        return score;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isQualified() {
        return qualified;
    }

    public boolean isPermissive() {
        return permissive;
    }

    public List<ShopLabel> getShop_label() {
        return shop_label;
    }

    /**
     * 店铺标签：文字与图标
     */
    public static class ShopLabel {
        private String content;
        private String label_icon;

        public String getContent() {
            return content;
        }

        public String getLabel_icon() {
            return label_icon;
        }
    }
}
