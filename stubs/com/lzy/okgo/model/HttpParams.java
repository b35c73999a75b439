/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): request parameters by name. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters: sent in the query of a GET and as a form body otherwise (unless the body is
 * set with upJson/upString). A later put of the same name replaces the value (isReplace
 * is accepted and ignored).
 */
public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void put(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            // One value per name here; OkGo keeps a list per name and appends when isReplace is
            // false.
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

}
