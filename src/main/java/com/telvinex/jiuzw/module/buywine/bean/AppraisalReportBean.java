/*
 * Carries one appraisal report as read-only data. It has no setters and no constructor, so its
 * private fields can only be filled by reflective parsing. Unparsed fields keep Java defaults:
 * null for strings and lists, false for certified.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.service.bean_adapter.AuthReportResultOptionBean;

import java.util.List;

/**
 * An appraisal report: the wine's data, the appraiser, the checked items, the photos and whether
 * the wine was found genuine.
 */
public class AppraisalReportBean {
    private String uuid;
    private String code;
    private String icon;
    private String brand;
    private String series;
    private String vintage;
    private String specification;
    private String institution;
    private String specialist;
    /**
     * Kept as the raw string it arrives in; nothing here parses or formats it.
     */
    private String create_time;
    private String comment;
    /**
     * False also when the field is absent, so a missing flag reads the same as not genuine.
     */
    private boolean certified;
    private List<AuthReportResultOptionBean> items;
    private List<String> images;

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getBrand() {
        return brand;
    }

    public String getSeries() {
        return series;
    }

    public String getVintage() {
        return vintage;
    }

    public String getSpecification() {
        return specification;
    }

    public String getInstitution() {
        return institution;
    }

    public String getSpecialist() {
        return specialist;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getComment() {
        return comment;
    }

    public boolean isCertified() {
        return certified;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this report; it is null
     * when no items were parsed.
     */
    public List<AuthReportResultOptionBean> getItems() {
        return items;
    }

    /**
     * Likewise the stored list of image addresses, null when absent.
     */
    public List<String> getImages() {
        return images;
    }
}
