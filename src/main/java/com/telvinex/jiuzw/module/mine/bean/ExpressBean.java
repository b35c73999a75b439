/*
 * Pairs a courier company's display name with its code as mutable strings; both stay null until
 * set or parsed.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 快递公司
 */
public class ExpressBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
