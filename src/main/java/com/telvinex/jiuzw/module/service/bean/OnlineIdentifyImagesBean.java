/*
 * Wraps one list of WineDeatilBean entries under the field name identify_img_info, reached through
 * a plain getter and setter.
 */
package com.telvinex.jiuzw.module.service.bean;

import com.telvinex.jiuzw.module.service.bean_adapter.WineDeatilBean;

import java.util.List;

public class OnlineIdentifyImagesBean {


    /**
     * Null until set; the getter hands back the stored list itself, so changes to it show through
     * this bean.
     */
    private List<WineDeatilBean> identify_img_info;

    public List<WineDeatilBean> getIdentify_img_info() {
        return identify_img_info;
    }

    public void setIdentify_img_info(List<WineDeatilBean> identify_img_info) {
        this.identify_img_info = identify_img_info;
    }

}
