/*
 * Holds the response for an auction category page: the category navigation entries and a commodity
 * collection of auction filter items wrapped in the project's Lists type.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.AuctionClassesNavigationBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionFilterListBean;
import com.telvinex.jiuzw.net.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionClassRequestBean {

    /**
     * The key is class, which Java reserves as a keyword, so the field is named classX and this
     * annotation tells Gson to read and write it under the class key.
     */
    @SerializedName("class")
    private List<AuctionClassesNavigationBean> classX;
    private Lists<AuctionFilterListBean> commodity;

    public List<AuctionClassesNavigationBean> getClassX() {
        return classX;
    }

    public void setClassX(List<AuctionClassesNavigationBean> classX) {
        this.classX = classX;
    }

    public Lists<AuctionFilterListBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(Lists<AuctionFilterListBean> commodity) {
        this.commodity = commodity;
    }
}
