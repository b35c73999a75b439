package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.FilterBrandHotBean;

import java.util.List;

/**
 * 总分类二级数据实体: the choices of one filter type, under the key "hot".
 */
public class GetCommoditySubClass {
    /**
     * This is null when the "hot" key is missing.
     */
    private List<FilterBrandHotBean> hot;

    public List<FilterBrandHotBean> getHot() {
        return hot;
    }
}
