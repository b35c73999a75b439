/*
 * Wraps a list of VipEquityListBean as one object; the constructor and setter store the given list
 * reference, null included.
 */
package com.telvinex.jiuzw.module.mine.bean;

import com.telvinex.jiuzw.module.mine.bean_adapter.VipEquityListBean;

import java.util.List;

public class SendVipEquityBean {
    public SendVipEquityBean(List<VipEquityListBean> list) {
        this.list = list;
    }

    List<VipEquityListBean> list;

    public List<VipEquityListBean> getList() {
        return list;
    }

    public void setList(List<VipEquityListBean> list) {
        this.list = list;
    }
}
