/*
 * Wraps a list of BankCardAddressListBean under the result field, and the list stays null until
 * setResult is called.
 */
package com.telvinex.jiuzw.module.mine.bean;

import com.telvinex.jiuzw.module.mine.bean_adapter.BankCardAddressListBean;

import java.util.List;

public class  BankCardBean {

    private List<BankCardAddressListBean> result;

    public List<BankCardAddressListBean> getResult() {
        return result;
    }

    public void setResult(List<BankCardAddressListBean> result) {
        this.result = result;
    }



}
