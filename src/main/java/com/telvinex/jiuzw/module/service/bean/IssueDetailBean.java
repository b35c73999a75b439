/*
 * Holds one question's title and content, both read-only strings.
 */
package com.telvinex.jiuzw.module.service.bean;

/**
 * 常见问题详情.
 */
public class IssueDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
