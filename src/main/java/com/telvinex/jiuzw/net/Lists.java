package com.telvinex.jiuzw.net;

import java.util.List;

/**
 * 分页列表的一页。
 */
public class Lists<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
