/*
 * Carries the filters and sort options for a goods search as one object. It is created either from
 * a keyword or from a class id, four sub-class ids and a price range.
 */
package com.telvinex.jiuzw.module.community.bean;

import java.io.Serializable;

/**
 * Because the class is Serializable, every field must stay a serializable type. All current fields
 * are String, boolean or int.
 */
public class GoodsSearchCondition implements Serializable {
    public String class_uuid;
    public String commodity_brand_class_sub_uuid;
    public String commodity_origin_class_sub_uuid;
    public String commodity_year_class_sub_uuid;
    public String commodity_type_class_sub_uuid;
    public String price_range;
    public String merchant_uuid;
    public String keyword_search;
    public boolean chooseGoods;
    public String sales_sort;//销量排序
    public String price_sort;
    public String sort;

    public String area_i;
    /**
     * 显示样式，默认为0
     */
    public int showStyleType = 0;
    /**
     * 活动
     */
    public String activity_label;


    /**
     * Sets only the keyword. All other fields keep their defaults of null, false or 0.
     */
    public GoodsSearchCondition(String keyword_search) {
        this.keyword_search = keyword_search;
    }

    /**
     * Leaves keyword_search, the sort fields, merchant_uuid, area_i and activity_label null.
     */
    public GoodsSearchCondition(String class_uuid, String commodity_brand_class_sub_uuid, String commodity_origin_class_sub_uuid, String commodity_year_class_sub_uuid, String commodity_type_class_sub_uuid, String price_range) {
        this.class_uuid = class_uuid;
        this.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
        this.commodity_origin_class_sub_uuid = commodity_origin_class_sub_uuid;
        this.commodity_year_class_sub_uuid = commodity_year_class_sub_uuid;
        this.commodity_type_class_sub_uuid = commodity_type_class_sub_uuid;
        this.price_range = price_range;
    }
}
