package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.mine.bean_adapter.DealInformListBean;
import java.util.List;

/**
 * One page of the merchant's trade notices, in the rows the user-side notice list shows.
 */
public class MerchanMsgBean {
    /**
     * Rows reuse the user-side DealInformListBean, so changes to that bean change this page too.
     */
    private List<DealInformListBean> data;

    public List<DealInformListBean> getData() {
        return data;
    }
}
