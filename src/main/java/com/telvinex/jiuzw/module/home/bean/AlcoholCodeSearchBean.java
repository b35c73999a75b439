package com.telvinex.jiuzw.module.home.bean;

/**
 * 溯源码查询结果：report_type 1 为上门鉴定报告，其余为邮寄鉴定报告
 */
public class AlcoholCodeSearchBean {
    /**
     * Object, so the comment keeps whatever shape the data gives it.
     */
    private Object comment;
    /**
     * 1 is a door-to-door report; any other value, including 0 when absent, is a mail-in report.
     */
    private int report_type;
    private String identify_uuid;
    private String identify_class_uuid;
    private String code;

    public Object getComment() {
        return comment;
    }

    public int getReport_type() {
        return report_type;
    }

    public String getIdentify_uuid() {
        return identify_uuid;
    }

    public String getIdentify_class_uuid() {
        return identify_class_uuid;
    }

    public String getCode() {
        return code;
    }
}
