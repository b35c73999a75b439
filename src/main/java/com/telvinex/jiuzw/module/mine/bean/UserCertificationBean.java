/*
 * Collects certification form values: name, mobile, ID card number, an ID card image list and a
 * code. They are plain fields with getters and setters and no validation.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

public class UserCertificationBean {

    private String certification_name;
    private String certification_mobile;

    public String getCertification_name() {
        return certification_name;
    }

    public void setCertification_name(String certification_name) {
        this.certification_name = certification_name;
    }

    public String getCertification_mobile() {
        return certification_mobile;
    }

    public void setCertification_mobile(String certification_mobile) {
        this.certification_mobile = certification_mobile;
    }

    private String certification_id_card;
    /**
     * List of ID card image references; it stays null until set, since nothing creates a default.
     */
    private List<String> certification_id_card_img;
    /**
     * Kept as a String, so any leading zeros in a numeric code survive.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCertification_id_card() {
        return certification_id_card;
    }

    public void setCertification_id_card(String certification_id_card) {
        this.certification_id_card = certification_id_card;
    }

    public List<String> getCertification_id_card_img() {
        return certification_id_card_img;
    }

    public void setCertification_id_card_img(List<String> certification_id_card_img) {
        this.certification_id_card_img = certification_id_card_img;
    }
}
