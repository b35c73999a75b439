/*
 * Models the auction home payload: category tabs, banners, upcoming previews, activities, a
 * selection of filter items, and two grouped sections, self and judicial, each with its own banner
 * and goods list. judicial_on is a separate flag next to the judicial section, and nothing here
 * ties the two together, so readers decide whether to show that section. Everything is plain
 * storage through getters and setters, and every object or list stays null until set.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.ActivityBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeBuyWineTabBean2;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionFilterListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionGoodsListBean;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionIndexResultBean {


    private JudicialBean judicial;

    private SelfBean self;

    /**
     * Java forbids a field named class, so the tab list lives in classX and Gson maps it from the
     * class key through this annotation.
     */
    @SerializedName("class")
    private List<HomeBuyWineTabBean2> classX;

    private List<CommonBanner> banner;

    private List<PreviewBean> preview;

    private List<ActivityBean> activity;
    /**
     * Filter list items reused from the community module, not goods entries like the sections'
     * data lists.
     */
    private List<AuctionFilterListBean> selection;
    /**
     * Defaults to false when never set, which is the same value an explicit false gives.
     */
    private boolean judicial_on;

    public JudicialBean getJudicial() {
        return judicial;
    }

    public void setJudicial(JudicialBean judicial) {
        this.judicial = judicial;
    }

    public SelfBean getSelf() {
        return self;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public List<HomeBuyWineTabBean2> getClassX() {
        return classX;
    }

    public void setClassX(List<HomeBuyWineTabBean2> classX) {
        this.classX = classX;
    }

    public List<CommonBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<CommonBanner> banner) {
        this.banner = banner;
    }

    public List<PreviewBean> getPreview() {
        return preview;
    }

    public void setPreview(List<PreviewBean> preview) {
        this.preview = preview;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<AuctionFilterListBean> getSelection() {
        return selection;
    }

    public void setSelection(List<AuctionFilterListBean> selection) {
        this.selection = selection;
    }

    public boolean isJudicial_on() {
        return judicial_on;
    }

    public void setJudicial_on(boolean judicial_on) {
        this.judicial_on = judicial_on;
    }


    /**
     * Self section: one banner string plus the goods listed under it; data is null until set, so
     * check it before iterating.
     */
    public static class SelfBean {
        private String banner;

        private List<AuctionGoodsListBean> data;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<AuctionGoodsListBean> getData() {
            return data;
        }

        public void setData(List<AuctionGoodsListBean> data) {
            this.data = data;
        }


    }

    /**
     * Light entry for an upcoming auction: id, title and start time, with the start time kept as
     * text rather than a timestamp.
     */
    public static class PreviewBean {
        private String uuid;
        private String commodity_title;
        private String auction_start_time;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public void setCommodity_title(String commodity_title) {
            this.commodity_title = commodity_title;
        }

        public String getAuction_start_time() {
            return auction_start_time;
        }

        public void setAuction_start_time(String auction_start_time) {
            this.auction_start_time = auction_start_time;
        }
    }

    /**
     * Same shape as SelfBean but a distinct type, so either section can gain fields without
     * touching the other; data is null until set.
     */
    public static class JudicialBean {
        private String banner;

        private List<AuctionGoodsListBean> data;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<AuctionGoodsListBean> getData() {
            return data;
        }

        public void setData(List<AuctionGoodsListBean> data) {
            this.data = data;
        }


    }
}
