package com.telvinex.jiuzw.utils;

import android.text.TextUtils;

public class UrlUtils {

    /**
     * 解析连接，根据key值获取参数
     *
     * @param url
     * @param nameStr
     * @return
     */
    public static String getValueByName(String url, String nameStr) {
        // With no "?", indexOf returns -1, so the whole url is taken as the query.
        String url1 = url.substring(url.indexOf("?") + 1);//去掉?以前的字段
        if (TextUtils.isEmpty(url1)) return null;
        String[] strs = url1.split("&");
        for (String str : strs) {
            // Only a pair whose name equals the key matches. A later "&"
            // pair is never reached once an earlier one matches.
            if (str.startsWith(nameStr + "=")) {
                String urlStr = str.substring(nameStr.length() + 1);
                return urlStr;
            }
        }
        return "";
    }
}
