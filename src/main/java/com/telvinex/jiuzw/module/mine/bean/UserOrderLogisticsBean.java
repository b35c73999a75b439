/*
 * Bundles an appraisal flag with two LogisticsInfo legs, one for the merchant and one for the
 * platform. Each leg holds a tracking number, a carrier name and a list of LogisticsInfoListBean
 * records.
 */
package com.telvinex.jiuzw.module.mine.bean;

import com.telvinex.jiuzw.module.mine.bean_adapter.LogisticsInfoListBean;

import java.io.Serializable;
import java.util.List;

public class UserOrderLogisticsBean {

    private boolean appraised;
    /**
     * Either leg may be null when unset; the getters return the field with no default.
     */
    private LogisticsInfo merchant;
    private LogisticsInfo platform;

    public boolean isAppraised() {
        return appraised;
    }

    public void setAppraised(boolean appraised) {
        this.appraised = appraised;
    }

    public LogisticsInfo getMerchant() {
        return merchant;
    }

    public void setMerchant(LogisticsInfo merchant) {
        this.merchant = merchant;
    }

    public LogisticsInfo getPlatform() {
        return platform;
    }

    public void setPlatform(LogisticsInfo platform) {
        this.platform = platform;
    }

    /**
     * Serializable, so writing a leg through Java serialization also requires the record list and
     * its elements to be serializable.
     */
    public static class LogisticsInfo implements Serializable {

        private String number;
        private String company;
        private List<LogisticsInfoListBean> record;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public List<LogisticsInfoListBean> getRecord() {
            return record;
        }

        public void setRecord(List<LogisticsInfoListBean> record) {
            this.record = record;
        }
    }

}
