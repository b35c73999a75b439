/*
 * Small working replacement for EaseUI's ParserUtils (the chat UI kit, not served): reads the
 * JSON that a custom chat message carries into a bean.
 */
package com.hyphenate.easeui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ParserUtils {

    /** The text as a JSON object, or null when it is not one. */
    public static JSONObject getJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object as a bean of the class, or null when there is no object or it does not fit. */
    public static <T> T parseObject(JSONObject json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
