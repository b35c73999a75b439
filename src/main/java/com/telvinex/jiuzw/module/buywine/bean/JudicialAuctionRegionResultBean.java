/*
 * Parsed response for the judicial auction area. It holds a config block with banner fields and a
 * disable switch, a plain list of recommended auctions, and a Lists wrapper of hot auction
 * entries. Each part is null until set, and no accessor copies or checks what it stores.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeHotAuctionListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionRecommendBean;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;

import java.util.List;

/**
 * 司法拍卖专区响应解析
 */
public class JudicialAuctionRegionResultBean {

    /**
     * Config, recommend and list are filled independently, so any of them may be null while the
     * others are present.
     */
    private ConfigBean config;
    private List<AuctionRecommendBean> recommend;
    private Lists<HomeHotAuctionListBean> list;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<AuctionRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<AuctionRecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Returns the stored Lists object itself, not a copy; it is null until set.
     */
    public Lists<HomeHotAuctionListBean> getList() {
        return list;
    }

    public void setList(Lists<HomeHotAuctionListBean> list) {
        this.list = list;
    }

    public static class ConfigBean {
        private String home_banner;
        /**
         * is_disable is an int, not a boolean; this bean attaches no meaning to its values and
         * reads 0 when absent.
         */
        private int is_disable;
        /**
         * Kept as raw text; nothing here parses it or ties it to is_disable.
         */
        private String disable_time;
        private String recommend_banner;
        private List<CommonBanner> banner;

        public String getHome_banner() {
            return home_banner;
        }

        public void setHome_banner(String home_banner) {
            this.home_banner = home_banner;
        }

        public int getIs_disable() {
            return is_disable;
        }

        public void setIs_disable(int is_disable) {
            this.is_disable = is_disable;
        }

        public String getDisable_time() {
            return disable_time;
        }

        public void setDisable_time(String disable_time) {
            this.disable_time = disable_time;
        }

        public String getRecommend_banner() {
            return recommend_banner;
        }

        public void setRecommend_banner(String recommend_banner) {
            this.recommend_banner = recommend_banner;
        }

        public List<CommonBanner> getBanner() {
            return banner;
        }

        public void setBanner(List<CommonBanner> banner) {
            this.banner = banner;
        }
    }


}
