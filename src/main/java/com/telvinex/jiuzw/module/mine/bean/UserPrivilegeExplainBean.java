/*
 * Holds the growth-plan explanation as one rich-text string with a getter and setter.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 会员成长计划说明
 */
public class UserPrivilegeExplainBean {

    private String plan;   //富文本

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
