/*
 * Holds the result of a version check: whether an update exists, the latest version string, the
 * update notes and the download address. Every field has a plain getter and setter, with no logic.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 版本信息
 */
public class AppVersion {

    private boolean is_update_version;   //是否有新版本
    private String version;   //最新版本号
    private String desc;   //更新说明
    private String address;   //下载地址

    /**
     * The field name already begins with "is_", so the JavaBean-style boolean getter doubles the
     * prefix.
     */
    public boolean isIs_update_version() {
        return is_update_version;
    }

    public void setIs_update_version(boolean is_update_version) {
        this.is_update_version = is_update_version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
