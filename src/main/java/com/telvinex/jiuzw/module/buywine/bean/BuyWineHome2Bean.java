/*
 * Holds one result for a wine category page: the sub-category entries and the commodity list under
 * them, stored through plain getters and setters. Both lists stay null until set, so check them
 * before use.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeNavigationClickBean2;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;

import java.util.List;

public class BuyWineHome2Bean {

    private List<HomeNavigationClickBean2> sub_class;

    private List<WineClassfySelectorSearchResultBean> commodity;

    public List<HomeNavigationClickBean2> getSub_class() {
        return sub_class;
    }

    public void setSub_class(List<HomeNavigationClickBean2> sub_class) {
        this.sub_class = sub_class;
    }

    public List<WineClassfySelectorSearchResultBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<WineClassfySelectorSearchResultBean> commodity) {
        this.commodity = commodity;
    }
}
