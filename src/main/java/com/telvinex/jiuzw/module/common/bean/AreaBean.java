/*
 * A tree node for region lists: a name plus child areas of the same type, nested to any depth,
 * where child may be null at a leaf.
 */
package com.telvinex.jiuzw.module.common.bean;

import java.util.List;

/**
 * 省/市/区中的一项及其下级。
 */
public class AreaBean {
    private String area_name;
    private List<AreaBean> child;

    public String getArea_name() {
        return area_name;
    }

    public List<AreaBean> getChild() {
        return child;
    }
}
