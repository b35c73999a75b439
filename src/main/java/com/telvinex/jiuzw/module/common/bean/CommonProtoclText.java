/*
 * Plain holder for three texts: a description, an identify guide and an identify notice. Each is
 * read and written through an unchecked getter and setter, so any of them is null until set.
 */
package com.telvinex.jiuzw.module.common.bean;

public class CommonProtoclText {

    private String description;
    private String identify_guide;
    private String identify_notice;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIdentify_guide() {
        return identify_guide;
    }

    public void setIdentify_guide(String identify_guide) {
        this.identify_guide = identify_guide;
    }

    public String getIdentify_notice() {
        return identify_notice;
    }

    public void setIdentify_notice(String identify_notice) {
        this.identify_notice = identify_notice;
    }
}
