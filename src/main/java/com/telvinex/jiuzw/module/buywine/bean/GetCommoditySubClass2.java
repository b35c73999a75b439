/*
 * Wraps one list of FliterBrandLetterBean entries, hot, behind a getter and setter; it is null
 * until set.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import java.util.List;

/**
 * 总分类二级数据实体(传递筛选数据的区域)
 */
public class GetCommoditySubClass2 {

    private List<FliterBrandLetterBean> hot;

    public List<FliterBrandLetterBean> getHot() {
        return hot;
    }

    public void setHot(List<FliterBrandLetterBean> hot) {
        this.hot = hot;
    }
}
