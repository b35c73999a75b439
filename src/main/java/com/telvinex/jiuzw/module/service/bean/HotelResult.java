package com.telvinex.jiuzw.module.service.bean;

import com.telvinex.jiuzw.module.service.bean_adapter.WineryBean;

import java.util.List;

/**
 * 某一名庄分类下的酒庄分组: the class name and its groups of wineries.
 */
public class HotelResult {
    /**
     * This becomes FamousHotelActivity2's title, but only when it is not empty.
     */
    private String name;
    private List<WineryBean> data;

    public String getName() {
        return name;
    }

    public List<WineryBean> getData() {
        return data;
    }
}
