/*
 * Builds a flat JSON object from key-value pairs with Gson through one shared builder. Its map is
 * static and emptied by every getInstance call, so a put chain must reach create before the next
 * getInstance.
 */
package com.telvinex.jiuzw.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonCreater {

    private static JsonCreater jsonCreater;
    private static Map<String, Object> map;
    private static Gson gson;
    public static JsonCreater getInstance(){
        if (jsonCreater == null){
            jsonCreater = new JsonCreater();
            map = new HashMap<>();
            gson = new Gson();
        }
        map.clear();
        return jsonCreater;
    }

    public JsonCreater put(String key, Object value){
        map.put(key, value);
        return this;
    }
    public JsonCreater ifList(String key, List<String> values){
        if (values!=null && !values.isEmpty()){
            map.put(key, values);
        }
        return this;
    }

    /**
     * Elements are stored as their toString text, so none may be null; a null or empty list adds
     * no key.
     */
    public JsonCreater putObjList(String key, List values) {
        if (values != null && !values.isEmpty()) {
            List<String> newValues = new ArrayList<>(values.size());
            for (Object value : values) {
                newValues.add(value.toString());
            }
            ifList(key, newValues);
        }
        return this;
    }

    public String create(){
        return gson.toJson(map);
    }
}
