/*
 * Holds a store's header data as parsed. followed_able is the only field with a setter, so the
 * follow state can be changed locally after a follow. Counts, bond and score are strings and are
 * shown as they come; MerchantDetailActivity, for example, puts a yuan sign before bond. Labels
 * arrive as a nested list of ShopLabel.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import java.util.List;

/**
 * A store's head data: name, logo, figures, labels, coupon and follow state. Type 3 is a store
 * that the platform manages.
 */
public class StoreDetailResultBean {
    private String uuid;
    private String name;
    private String icon;
    /**
     * An int, so a missing type reads as 0.
     */
    private int type;
    private String im_username;
    private String fans;
    private String commodity_num;
    private String auction_num;
    private String bond;
    private String score;
    private String coupon_info;
    /**
     * Sent apart from coupon_info, so a store can have coupon text and still report false here, or
     * the other way round.
     */
    private boolean has_coupon;
    private boolean followed_able;
    /**
     * Null or empty when the store has no labels; MerchantDetailActivity checks both cases with
     * ListUtil.isEmpty before copying.
     */
    private List<ShopLabel> shop_label;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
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

    public String getCoupon_info() {
        return coupon_info;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    /**
     * True while the user may still follow the store, false once followed.
     */
    public boolean isFollowed_able() {
        return followed_able;
    }

    /**
     * Lets a screen record a follow without reading the store again.
     */
    public void setFollowed_able(boolean followed_able) {
        this.followed_able = followed_able;
    }

    public List<ShopLabel> getShop_label() {
        return shop_label;
    }

    /**
     * One store label: its text and its icon address, which MerchantDetailActivity copies in that
     * order into a ShopLableBean.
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
