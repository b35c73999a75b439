/*
 * Carries the after-sale request values: a numeric reason code, a free-text explanation and a list
 * of image references, each exposed through a getter and setter with no validation.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

/**
 * @Describe 售后申请参数
 */
public class OrderAfterSaleParam {

    /**
     * Reason as an int code whose meaning is not defined here; an unset value stays 0.
     */
    private int intervention_reason;
    private String intervention_explanation;
    private List<String> intervention_image;

    public int getIntervention_reason() {
        return intervention_reason;
    }

    public void setIntervention_reason(int intervention_reason) {
        this.intervention_reason = intervention_reason;
    }

    public String getIntervention_explanation() {
        return intervention_explanation;
    }

    public void setIntervention_explanation(String intervention_explanation) {
        this.intervention_explanation = intervention_explanation;
    }

    public List<String> getIntervention_image() {
        return intervention_image;
    }

    public void setIntervention_image(List<String> intervention_image) {
        this.intervention_image = intervention_image;
    }
}
