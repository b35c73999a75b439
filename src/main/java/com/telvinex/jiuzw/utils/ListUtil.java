/*
 * Null-safe emptiness check for any collection; null counts as empty.
 */
package com.telvinex.jiuzw.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class ListUtil {

    /**
     * null 或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
