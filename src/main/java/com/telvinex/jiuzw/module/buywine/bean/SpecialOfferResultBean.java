/*
 * Holds the result of a special-offer query as plain data: a recommend block, a banner list, an
 * activity list and a commodity list, each reached through a getter and setter pair with no logic
 * or validation. The nested types follow the same pattern, and RecommendBean and ActivityBean each
 * add one more level of nesting (DataBean and InfoBean). Nothing is initialised, so every
 * reference field stays null and every number or flag stays at zero or false until its setter
 * runs. Callers must check for null before use.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeSpecialWineBean;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;

import java.util.List;

public class SpecialOfferResultBean {

    private RecommendBean recommend;
    /**
     * Elements are typed as CommonBanner from the viewpager_lib package, unlike RecommendBean,
     * whose banner field is a single String.
     */
    private List<CommonBanner> banner;
    /**
     * Resolves to the nested ActivityBean below, not to bean_adapter.ActivityBean, because that
     * class is not imported and the nested name takes precedence; the two have different fields.
     */
    private List<ActivityBean> activity;
    /**
     * Resolves to the nested CommodityBean, a distinct type from the OrderGoodsBean.CommodityBean
     * that AuthGoodsWindowBean copies from.
     */
    private List<CommodityBean> commodity;

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public List<CommonBanner> getBanner() {
        return banner;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list, or to the
     * list returned by getBanner, are therefore seen through this bean. The same holds for
     * setActivity and setCommodity.
     */
    public void setBanner(List<CommonBanner> banner) {
        this.banner = banner;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * Recommendation block made of one banner string plus a list of items; the data list is typed
     * as HomeSpecialWineBean, not as the DataBean declared inside it.
     */
    public static class RecommendBean {

        /**
         * A String here, while the outer banner field is a list of CommonBanner; the accessors
         * share the outer ones' names but not their type.
         */
        private String banner;
        /**
         * The element type comes from the bean_adapter package, so items are HomeSpecialWineBean
         * instances.
         */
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

        /**
         * Carries the same ten fields and accessors as CommodityBean below. They are separate
         * classes, so a field added or renamed in one does not carry over to the other.
         */
        public static class DataBean {

            private boolean is_free_shipping;
            private String commodity_cover;
            private String commodity_title;
            /**
             * Both prices are kept as text and nothing here parses or compares them. Any
             * arithmetic must parse the strings first and handle a null or non-numeric value
             * there.
             */
            private String price;
            /**
             * Primitive, so it reads 0 when never set, which cannot be told apart from a real
             * zero.
             */
            private int sales_volume;
            private String uuid;
            private String preferential_price;
            private boolean is_self;
            private int merchant_type;
            private boolean is_appraisal;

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

            public String getCommodity_cover() {
                return commodity_cover;
            }

            public void setCommodity_cover(String commodity_cover) {
                this.commodity_cover = commodity_cover;
            }

            public int getMerchant_type() {
                return merchant_type;
            }

            public void setMerchant_type(int merchant_type) {
                this.merchant_type = merchant_type;
            }

            /**
             * The boolean getters put the is prefix in front of a field name that already starts
             * with is, which gives isIs_free_shipping under the JavaBean boolean naming
             * convention.
             */
            public boolean isIs_free_shipping() {
                return is_free_shipping;
            }

            public void setIs_free_shipping(boolean is_free_shipping) {
                this.is_free_shipping = is_free_shipping;
            }

            public boolean isIs_appraisal() {
                return is_appraisal;
            }

            public void setIs_appraisal(boolean is_appraisal) {
                this.is_appraisal = is_appraisal;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPreferential_price() {
                return preferential_price;
            }

            public void setPreferential_price(String preferential_price) {
                this.preferential_price = preferential_price;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public boolean isIs_self() {
                return is_self;
            }

            public void setIs_self(boolean is_self) {
                this.is_self = is_self;
            }
        }
    }

    /**
     * Activity entry with display text, an image and an InfoBean of offer details; it shares its
     * simple name with bean_adapter.ActivityBean, so code using both must qualify one.
     */
    public static class ActivityBean {

        private int id;
        private String label;
        private String name;
        private String sub_title;
        private String image;
        /**
         * Null until setInfo is called, so reading offer details through getInfo needs a null
         * check first.
         */
        private InfoBean info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Offer details for one activity: a count, an end time held both as text and as two long
         * values, and a commodity uuid.
         */
        public static class InfoBean {

            private int preferential_num;
            /**
             * The end time is held three ways, as this text plus two longs, and each is set on its
             * own. Nothing here keeps them consistent or fixes their unit.
             */
            private String preferential_end_time;
            private long preferential_end_timestamp;
            private String commodity_uuid;
            private long preferential_now_to_end_timestamp;

            public int getPreferential_num() {
                return preferential_num;
            }

            public void setPreferential_num(int preferential_num) {
                this.preferential_num = preferential_num;
            }

            public String getPreferential_end_time() {
                return preferential_end_time;
            }

            public void setPreferential_end_time(String preferential_end_time) {
                this.preferential_end_time = preferential_end_time;
            }

            public long getPreferential_end_timestamp() {
                return preferential_end_timestamp;
            }

            public void setPreferential_end_timestamp(long preferential_end_timestamp) {
                this.preferential_end_timestamp = preferential_end_timestamp;
            }

            public String getCommodity_uuid() {
                return commodity_uuid;
            }

            public void setCommodity_uuid(String commodity_uuid) {
                this.commodity_uuid = commodity_uuid;
            }

            public long getPreferential_now_to_end_timestamp() {
                return preferential_now_to_end_timestamp;
            }

            public void setPreferential_now_to_end_timestamp(long preferential_now_to_end_timestamp) {
                this.preferential_now_to_end_timestamp = preferential_now_to_end_timestamp;
            }
        }
    }

    /**
     * Commodity entry for the outer commodity list; it has the same field set as
     * RecommendBean.DataBean, with prices as strings and flags defaulting to false.
     */
    public static class CommodityBean {

        private boolean is_free_shipping;
        private String commodity_cover;
        private String commodity_title;
        private String price;
        private int sales_volume;
        private String uuid;
        private String preferential_price;
        private boolean is_self;
        private int merchant_type;
        private boolean is_appraisal;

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

        public String getCommodity_cover() {
            return commodity_cover;
        }

        public void setCommodity_cover(String commodity_cover) {
            this.commodity_cover = commodity_cover;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public boolean isIs_free_shipping() {
            return is_free_shipping;
        }

        public void setIs_free_shipping(boolean is_free_shipping) {
            this.is_free_shipping = is_free_shipping;
        }

        public boolean isIs_appraisal() {
            return is_appraisal;
        }

        public void setIs_appraisal(boolean is_appraisal) {
            this.is_appraisal = is_appraisal;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public void setPreferential_price(String preferential_price) {
            this.preferential_price = preferential_price;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }
    }
}
