/*
 * Holds the details of one goods listing as mutable fields: a category id and four sub-category
 * ids, price and stock figures, flags, review causes, display names and two lists of name/value
 * pairs. Each accessor reads or overwrites one field directly, with no validation or derived
 * values. Unset references read as null and unset ints as 0, so a price or stock of 0 cannot be
 * told apart from a value never set.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.util.List;

public class AddGoodsDetailBean {

    private String uuid;
    private String commodity_title;
    /**
     * commodity_class_uuid names the category and each of the four *_class_sub_uuid fields holds a
     * sub-category id. The display names class_name, brand_name, origin_name, year_name and
     * type_name are stored separately, and nothing here keeps them in step with the ids.
     */
    private String commodity_class_uuid;
    private String commodity_brand_class_sub_uuid;
    private String commodity_origin_class_sub_uuid;
    private String commodity_year_class_sub_uuid;
    private String commodity_type_class_sub_uuid;
    private int is_invoice;
    private int is_chain;
    private int is_appraisal;
    /**
     * price is an int, unlike the String amounts in the auction beans, so it holds only whole
     * numbers within int range; code that moves amounts between the two kinds of bean must
     * convert.
     */
    private int price;
    /**
     * commodity_stock and commodity_stock_warning are plain ints. Nothing checks that stock is
     * non-negative or compares the two values; any such comparison is left to callers.
     */
    private int commodity_stock;
    private int commodity_stock_warning;
    /**
     * The freight template is referenced by freight_template_id here but by freight_template_uuid
     * in the auction beans, and its display text is freight_template_title rather than
     * freight_name, so mapping code must pair these names by hand.
     */
    private String freight_template_id;
    private String commodity_cover;
    private String commodity_video;
    private String commodity_introduce;
    /**
     * status, preferential_status, tag, is_recommend and is_examine are ints with no range check
     * here. Code that switches on them must handle values it does not expect, including the
     * default 0.
     */
    private int status;
    private int preferential_status;
    /**
     * identify_cause and refuse_cause are separate free-text strings; either may be null when
     * unset, so display code should check before showing them.
     */
    private String identify_cause;
    private String refuse_cause;
    /**
     * create_time is kept as a raw string, with no format parsed or enforced here.
     */
    private String create_time;
    private int is_recommend;
    private String merchant_uuid;
    private int tag;
    private int is_examine;
    private String class_name;
    private String brand_name;
    private String origin_name;
    private String year_name;
    private String type_name;
    private String freight_template_title;
    /**
     * The nested pair types below are distinct from the types of the same names in
     * AddAuctionDetailBean, so lists cannot be passed between the two beans without copying each
     * entry.
     */
    private List<CommodityDetailsImagesBean> commodity_details_images;
    private List<CommodityParameterBean> commodity_parameter;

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

    public String getCommodity_class_uuid() {
        return commodity_class_uuid;
    }

    public void setCommodity_class_uuid(String commodity_class_uuid) {
        this.commodity_class_uuid = commodity_class_uuid;
    }

    public String getCommodity_brand_class_sub_uuid() {
        return commodity_brand_class_sub_uuid;
    }

    public void setCommodity_brand_class_sub_uuid(String commodity_brand_class_sub_uuid) {
        this.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
    }

    public String getCommodity_origin_class_sub_uuid() {
        return commodity_origin_class_sub_uuid;
    }

    public void setCommodity_origin_class_sub_uuid(String commodity_origin_class_sub_uuid) {
        this.commodity_origin_class_sub_uuid = commodity_origin_class_sub_uuid;
    }

    public String getCommodity_year_class_sub_uuid() {
        return commodity_year_class_sub_uuid;
    }

    public void setCommodity_year_class_sub_uuid(String commodity_year_class_sub_uuid) {
        this.commodity_year_class_sub_uuid = commodity_year_class_sub_uuid;
    }

    public String getCommodity_type_class_sub_uuid() {
        return commodity_type_class_sub_uuid;
    }

    public void setCommodity_type_class_sub_uuid(String commodity_type_class_sub_uuid) {
        this.commodity_type_class_sub_uuid = commodity_type_class_sub_uuid;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(int is_chain) {
        this.is_chain = is_chain;
    }

    public int getIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(int is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCommodity_stock() {
        return commodity_stock;
    }

    public void setCommodity_stock(int commodity_stock) {
        this.commodity_stock = commodity_stock;
    }

    public int getCommodity_stock_warning() {
        return commodity_stock_warning;
    }

    public void setCommodity_stock_warning(int commodity_stock_warning) {
        this.commodity_stock_warning = commodity_stock_warning;
    }

    public String getFreight_template_id() {
        return freight_template_id;
    }

    public void setFreight_template_id(String freight_template_id) {
        this.freight_template_id = freight_template_id;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getCommodity_video() {
        return commodity_video;
    }

    public void setCommodity_video(String commodity_video) {
        this.commodity_video = commodity_video;
    }

    public String getCommodity_introduce() {
        return commodity_introduce;
    }

    public void setCommodity_introduce(String commodity_introduce) {
        this.commodity_introduce = commodity_introduce;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPreferential_status() {
        return preferential_status;
    }

    public void setPreferential_status(int preferential_status) {
        this.preferential_status = preferential_status;
    }

    public String getIdentify_cause() {
        return identify_cause;
    }

    public void setIdentify_cause(String identify_cause) {
        this.identify_cause = identify_cause;
    }

    public String getRefuse_cause() {
        return refuse_cause;
    }

    public void setRefuse_cause(String refuse_cause) {
        this.refuse_cause = refuse_cause;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getIs_examine() {
        return is_examine;
    }

    public void setIs_examine(int is_examine) {
        this.is_examine = is_examine;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public String getYear_name() {
        return year_name;
    }

    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getFreight_template_title() {
        return freight_template_title;
    }

    public void setFreight_template_title(String freight_template_title) {
        this.freight_template_title = freight_template_title;
    }

    /**
     * Returns the held list itself, not a copy, so edits through the result change this bean.
     */
    public List<CommodityDetailsImagesBean> getCommodity_details_images() {
        return commodity_details_images;
    }

    /**
     * Keeps the passed reference as given, null included, so the caller's list and this bean share
     * one object afterwards.
     */
    public void setCommodity_details_images(List<CommodityDetailsImagesBean> commodity_details_images) {
        this.commodity_details_images = commodity_details_images;
    }

    public List<CommodityParameterBean> getCommodity_parameter() {
        return commodity_parameter;
    }

    public void setCommodity_parameter(List<CommodityParameterBean> commodity_parameter) {
        this.commodity_parameter = commodity_parameter;
    }

    /**
     * A single name/value pair for one detail image entry, with no validation of either string.
     */
    public static class CommodityDetailsImagesBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A single name/value pair for one parameter. It has the same shape as
     * CommodityDetailsImagesBean but is a separate type, so the two are not interchangeable.
     */
    public static class CommodityParameterBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
