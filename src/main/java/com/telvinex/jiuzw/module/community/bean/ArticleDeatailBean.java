/*
 * Holds one article as plain fields with a getter and setter for each and no logic, so every value
 * reads back exactly as it was stored. Unset int fields read 0 and unset strings and lists read
 * null, so check cover and commodity_info for null before using them. NewsDeatailBean has nearly
 * the same shape, but this one is keyed by an int id and names its writer author, with
 * author_head_img beside it.
 */
package com.telvinex.jiuzw.module.community.bean;

import java.util.List;

/**
 * One article as Article/{uuid} returns it; content is HTML.
 */
public class ArticleDeatailBean {
    private int id;
    private String title;
    private String sub_title;
    /**
     * Cover entries as a list that may be null or empty; a caller that wants one image has to
     * check the size before picking an index.
     */
    private List<String> cover;
    private String author;
    private String author_head_img;
    private String create_time;
    private String content;
    /**
     * Like state is stored as an int rather than a boolean, so callers compare it to a value
     * instead of testing it as a flag.
     */
    private int is_like;
    private List<CommonGoodsBean> commodity_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<String> getCover() {
        return cover;
    }

    public void setCover(List<String> cover) {
        this.cover = cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_head_img() {
        return author_head_img;
    }

    public void setAuthor_head_img(String author_head_img) {
        this.author_head_img = author_head_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public List<CommonGoodsBean> getCommodity_info() {
        return commodity_info;
    }

    public void setCommodity_info(List<CommonGoodsBean> commodity_info) {
        this.commodity_info = commodity_info;
    }
}
