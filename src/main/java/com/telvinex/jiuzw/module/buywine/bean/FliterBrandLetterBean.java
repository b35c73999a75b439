package com.telvinex.jiuzw.module.buywine.bean;

/**
 * One brand in the letter-grouped brand filter; pinyin and firstLetter are worked out on the
 * phone from the name.
 */
public class FliterBrandLetterBean {
    private String uuid;
    private String class_name;
    /**
     * The transient fields are never read from or written to JSON, so they stay null until set.
     */
    private transient String pinyin;
    private transient String firstLetter;
    /**
     * This is screen state only and starts false every time the data is parsed.
     */
    public transient boolean seleced;

    public String getUuid() {
        return uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
