/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): request headers by name. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Header names and values, kept in insertion order. */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }
}
