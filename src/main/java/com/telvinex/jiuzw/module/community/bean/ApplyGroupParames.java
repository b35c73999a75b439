/*
 * Holds the fields of a group application and validates them before it is sent.
 */
package com.telvinex.jiuzw.module.community.bean;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class ApplyGroupParames {
    public String name;
    public String description;
    public String reason;
    public String logo;
    public String back_img;

    /**
     * Checks name first, then description, and toasts only the first empty one. Reason, logo and
     * back_img are not checked.
     */
    public boolean canApply() {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入圈子名称");
            return false;
        }

        if (TextUtils.isEmpty(description)) {
            ToastUtils.show("请输入圈子描述");
            return false;
        }
        return true;
    }
}
