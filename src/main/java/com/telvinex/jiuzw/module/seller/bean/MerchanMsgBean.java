package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.seller.bean_adapter.DealInformListBean;
import java.util.List;

/**
 * One page of the merchant's trade notices.
 */
public class MerchanMsgBean {
    private List<DealInformListBean> data;

    public List<DealInformListBean> getData() {
        return data;
    }
}
