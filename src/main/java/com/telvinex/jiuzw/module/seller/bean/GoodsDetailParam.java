/*
 * Carries one commodity record for the seller module: identifiers, category names and sub-category
 * uuids, title, text, price and stock, flag codes, media, and lists of name/value parameters. The
 * object holds data and has no logic. Every accessor reads or writes one field directly, and lists
 * are handed over by reference, so a caller that edits a returned list edits this record. It
 * implements Serializable along with its nested Parameter, so a whole record, lists included, can
 * go through Java serialization. Besides the data fields it carries the public flag isReEdit,
 * which starts false and is read and written directly, not through accessors.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailParam implements Serializable {


    /**
     * commodity_class_uuid : 3a5ae2a8-6f63-48e2-b926-663b36c5eede
     * class_name : 藏品分类
     * origin_name : 收藏 2021-Beset gggg
     * year_name : 2025 2019111
     * commodity_title : 2021次发发测试鞥 斯蒂芬n次多生
     * is_chain : 1
     * commodity_introduce : 阿士大夫是
     * commodity_stock : 100
     * commodity_stock_warning : 10
     * freight_template_title : null
     * freight_template_id : 0
     * commodity_parameter : [{"name":"左","value":"撒大"},{"name":"右","value":"撒干啥"}...]
     * commodity_brand_class_sub_uuid : 24fec659-6201-47f9-bf9e-fad71fffd8c6
     * commodity_origin_class_sub_uuid : ab761476-a6e2-4133-8bb6-a99ea7ca83fc
     * commodity_year_class_sub_uuid : a72452a9-ecd8-4588-8c87-5fee9a7f203c
     * commodity_type_class_sub_uuid : 997d4413-c7c4-42f5-9a6b-ac1047481f8a
     * merchant_uuid : 002fee2c-32c7-4eff-81e7-948dff5a8ec3
     * uuid : 490eb618-70bf-44ef-93fe-0d8abed23c69
     * is_invoice : 0
     * is_appraisal : 0
     * is_recommend : 0
     * is_examine : 0
     * status : 0
     * tag : 0
     * preferential_status : 0
     * price : 200
     * class_name : 乐宣大学类
     * origin_name : 收藏 2021-Beset
     * year_name : 2025
     * type_name : 日光 12
     * identify_cause : 测试
     */
    public boolean isReEdit = false;

    /**
     * Field names mirror the snake_case keys of the sample above, one field per key, so a mapper
     * that binds by name fills them without annotations; renaming a field breaks that link.
     */
    private String uuid;
    /**
     * The is_ flags, tag, status and preferential_status are int codes whose meanings are not
     * defined here. The sample shows 0 for all of them, which is also what an unset int holds, so
     * an absent key cannot be told from an explicit 0.
     */
    private int is_invoice;
    private int is_appraisal;
    private int is_recommend;
    private int is_examine;
    private int tag;
    private int status;
    private int preferential_status;
    /**
     * Price, stock and stock warning are kept as text, e.g. price 200 and stock 100 in the sample.
     * Code that compares stock with its warning level must parse both first, and a non-numeric or
     * null value fails at that parse, not here.
     */
    private String price;
    /**
     * Display names sit beside the sub-category uuids below. brand_name, refuse_cause,
     * commodity_video and commodity_cover have no entry in the sample, so they stay null unless a
     * response or a setter supplies them.
     */
    private String class_name;
    private String brand_name;
    private String origin_name;
    private String year_name;
    private String type_name;
    private String identify_cause;
    private String refuse_cause;
    private String commodity_class_uuid;
    private String commodity_title;
    /**
     * is_chain is a String here, while the other flags in this class are int. The sample shows 1,
     * so compare it as text with equals, not with == on references.
     */
    private String is_chain;
    private String commodity_introduce;
    private String commodity_stock;
    private String commodity_stock_warning;
    /**
     * The sample shows a null title beside an id of 0, so code reading this title must accept
     * null.
     */
    private String freight_template_title;
    private String freight_template_id;
    private String commodity_brand_class_sub_uuid;
    private String commodity_origin_class_sub_uuid;
    private String commodity_year_class_sub_uuid;
    private String commodity_type_class_sub_uuid;
    private String commodity_video;
    private String merchant_uuid;
    private String commodity_cover;
    /**
     * Detail images reuse the Parameter name/value pair type rather than plain strings, so each
     * image entry is read through getName and getValue.
     */
    private List<Parameter> commodity_details_images;
    private List<Parameter> commodity_parameter;

    /**
     * Chain code list, absent from the sample; it is null until set, so check it before iterating.
     */
    private List<String> chain_code_array;

    public List<String> getChain_code_array() {
        return chain_code_array;
    }

    public void setChain_code_array(List<String> chain_code_array) {
        this.chain_code_array = chain_code_array;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public int getIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(int is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_examine() {
        return is_examine;
    }

    public void setIs_examine(int is_examine) {
        this.is_examine = is_examine;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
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

    public String getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(String is_chain) {
        this.is_chain = is_chain;
    }

    public String getCommodity_introduce() {
        return commodity_introduce;
    }

    public void setCommodity_introduce(String commodity_introduce) {
        this.commodity_introduce = commodity_introduce;
    }

    /**
     * Each entry is one name/value row, as in the sample's list of pairs. The list is null if it
     * was never set.
     */
    public List<Parameter> getCommodity_parameter() {
        return commodity_parameter;
    }

    public void setCommodity_parameter(List<Parameter> commodity_parameter) {
        this.commodity_parameter = commodity_parameter;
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

    public String getCommodity_video() {
        return commodity_video;
    }

    public void setCommodity_video(String commodity_video) {
        this.commodity_video = commodity_video;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommodity_stock() {
        return commodity_stock;
    }

    public void setCommodity_stock(String commodity_stock) {
        this.commodity_stock = commodity_stock;
    }

    public String getCommodity_stock_warning() {
        return commodity_stock_warning;
    }

    public void setCommodity_stock_warning(String commodity_stock_warning) {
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

    public List<Parameter> getCommodity_details_images() {
        return commodity_details_images;
    }

    public void setCommodity_details_images(List<Parameter> commodity_details_images) {
        this.commodity_details_images = commodity_details_images;
    }

    /**
     * Serializable so that the outer record stays serializable while its two Parameter lists hold
     * entries. Without it, serializing a record with a non-empty list would throw
     * NotSerializableException.
     */
    public static class Parameter implements Serializable {
        /**
         * name : 左
         * value : 撒大
         */

        private String name;
        /**
         * value starts as the empty string while name starts null, so a Parameter built with new
         * returns "" from getValue until it is set. setValue(null), or a mapper writing null, can
         * still leave it null.
         */
        private String value = "";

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
