/*
 * Holds two values, a banner image address and a flag saying whether to show the alert, with plain
 * getters and setters and no other logic.
 */
package com.telvinex.jiuzw.module.home.bean;

public class RewardAlertBean {
    /**
     * alert_banner : http://**********.jpg
     * is_alert : true
     */

    private String alert_banner;
    private boolean is_alert;

    public String getAlert_banner() {
        return alert_banner;
    }

    public void setAlert_banner(String alert_banner) {
        this.alert_banner = alert_banner;
    }

    public boolean isIs_alert() {
        return is_alert;
    }

    public void setIs_alert(boolean is_alert) {
        this.is_alert = is_alert;
    }
}
