/*
 * Models the commodity home payload: an auction block, a promotion block with its own banner and
 * wines, category tabs, banners, sub-navigation entries and a selection list. It only stores
 * values, and each object or list stays null until set, so callers check before use.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeBuyWineTabBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeNavigationClickBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeSpecialWineBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityIndex {

    /**
     * The auction block uses CommonAuctionBean, a type from this same package rather than one
     * nested here.
     */
    private CommonAuctionBean auction;

    private PromotionBean promotion;

    /**
     * class is a Java keyword, so Gson maps the class key onto classX through this annotation.
     */
    @SerializedName("class")
    private List<HomeBuyWineTabBean> classX;

    private List<CommonBanner> banner;

    private List<HomeNavigationClickBean> sub;

    /**
     * Reuses the community module's search-result item type for the selection entries.
     */
    private List<WineClassfySelectorSearchResultBean> selection;

    public CommonAuctionBean getAuction() {
        return auction;
    }

    public void setAuction(CommonAuctionBean auction) {
        this.auction = auction;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public List<HomeBuyWineTabBean> getClassX() {
        return classX;
    }

    public void setClassX(List<HomeBuyWineTabBean> classX) {
        this.classX = classX;
    }

    public List<CommonBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<CommonBanner> banner) {
        this.banner = banner;
    }

    public List<HomeNavigationClickBean> getSub() {
        return sub;
    }

    public void setSub(List<HomeNavigationClickBean> sub) {
        this.sub = sub;
    }

    public List<WineClassfySelectorSearchResultBean> getSelection() {
        return selection;
    }

    public void setSelection(List<WineClassfySelectorSearchResultBean> selection) {
        this.selection = selection;
    }


    /**
     * Promotion block: a banner string with the special wines shown under it; data is null until
     * set.
     */
    public static class PromotionBean {
        private String banner;

        private List<HomeSpecialWineBean> data;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<HomeSpecialWineBean> getData() {
            return data;
        }

        public void setData(List<HomeSpecialWineBean> data) {
            this.data = data;
        }


    }
}
