/*
 * Carries one winery's detail for display, readable only through getters.
 */
package com.telvinex.jiuzw.module.service.bean;

import com.telvinex.jiuzw.module.service.bean_adapter.HistoricalScore;

import java.util.List;

/**
 * 酒庄详情: header image, the info rows, the history grades and the HTML introduction.
 */
public class ChateauDetailBean {
    private String winery_name;
    /**
     * A single string, not a list, so it holds one image reference per winery.
     */
    private String images;
    private String owner;
    private String area;
    private String grade;
    private String description;
    /**
     * The getter returns this list itself, so changes made by a caller show here; it stays null if
     * never filled.
     */
    private List<HistoricalScore> historical_score;

    public String getWinery_name() {
        return winery_name;
    }

    public String getImages() {
        return images;
    }

    public String getOwner() {
        return owner;
    }

    public String getArea() {
        return area;
    }

    public String getGrade() {
        return grade;
    }

    public String getDescription() {
        return description;
    }

    public List<HistoricalScore> getHistorical_score() {
        return historical_score;
    }
}
