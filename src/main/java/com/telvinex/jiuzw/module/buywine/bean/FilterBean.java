/*
 * Value holder for the advanced-filter selections: four category sub-uuids and a price range, all
 * Strings and all public, so they can be changed after construction.
 */
package com.telvinex.jiuzw.module.buywine.bean;

/**
 * 高级筛选所需数据
 */
public class FilterBean {

    public String commodity_brand_class_sub_uuid;
    public String commodity_origin_class_sub_uuid;
    public String commodity_year_class_sub_uuid;
    public String commodity_type_class_sub_uuid;
    public String price_range;

    /**
     * The five arguments are positional and of one type, so swapping two still compiles. Each
     * value, including null, is stored unchanged.
     */
    public FilterBean(String commodity_brand_class_sub_uuid, String commodity_origin_class_sub_uuid, String commodity_year_class_sub_uuid, String commodity_type_class_sub_uuid, String price_range) {
        this.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
        this.commodity_origin_class_sub_uuid = commodity_origin_class_sub_uuid;
        this.commodity_year_class_sub_uuid = commodity_year_class_sub_uuid;
        this.commodity_type_class_sub_uuid = commodity_type_class_sub_uuid;
        this.price_range = price_range;
    }
}
