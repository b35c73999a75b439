package com.telvinex.jiuzw.module.seller.bean;

import com.telvinex.jiuzw.module.seller.bean_adapter.EvaluateListBean;
import java.util.List;

/**
 * One page of the store's evaluations and the average star.
 */
public class SellerEvaluateManageBean {
    /**
     * Null when the answer has no data key, so check it before iterating.
     */
    private List<EvaluateListBean> data;
    /**
     * Kept as the text the server sends. Nothing here turns it into a number.
     */
    private String average_star;

    public List<EvaluateListBean> getData() {
        return data;
    }

    public String getAverage_star() {
        return average_star;
    }
}
