/*
 * Pulls values out of server JSON: a response body is parsed into an org.json JSONObject, then
 * callers walk nested objects by key and either read one field or hand the reached node to
 * fastjson to build a bean or bean list. Keys are passed innermost first, and the number of keys
 * given decides how deep the walk goes. The helpers catch failures, print the stack trace and
 * return null, or -1 for ints, rather than throwing.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParserUtils {

    /**
     * Returns null when the body is not a valid JSON object, so callers must null-check before
     * passing the result on.
     */
    public static JSONObject getJson(Response<String> response) {
        JSONObject json = null;
        try {
            json = new JSONObject(response.body());

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return json;
    }

    /**
     * Returns the num-th key, or null when fewer keys were passed; the parsers use that null to
     * tell how many path levels exist.
     */
    public static String getValue(int num, String... keys) {
        if (keys.length > num) {
            return keys[num];
        } else {
            return null;
        }
    }

    public static <T> List<T> parseArray(JSONObject json, Class<T> cls, String... keys) {

        // Keys run innermost first: the first names the array and later ones name enclosing
        // objects, outermost last. E.g. ("list", "data") takes the key2 branch and parses
        // json.data.list; no keys parses json itself as an array; keys beyond four are ignored.
        String key4 = getValue(3, keys);
        String key3 = getValue(2, keys);
        String key2 = getValue(1, keys);
        String key1 = getValue(0, keys);

        List<T> list;

        try {
            if (key4 != null) {
                list = JSON.parseArray(json.getJSONObject(key4)
                        .getJSONObject(key3)
                        .getJSONObject(key2)
                        .getJSONArray(key1).toString(), cls);
            } else if (key3 != null) {
                list = JSON.parseArray(json.getJSONObject(key3)
                        .getJSONObject(key2)
                        .getJSONArray(key1).toString(), cls);
            } else if (key2 != null) {
                list = JSON.parseArray(json.getJSONObject(key2).getJSONArray(key1).toString(), cls);
            } else if (key1 != null) {
                list = JSON.parseArray(json.getJSONArray(key1).toString(), cls);
            } else {
                list = JSON.parseArray(json.toString(), cls);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseObject(JSONObject json, Class<T> cls, String... keys) {

        // Same ordering with up to three keys, but the first key names the object to bind:
        // ("user", "data") binds json.data.user to cls.
        String key3 = getValue(2, keys);
        String key2 = getValue(1, keys);
        String key1 = getValue(0, keys);

        T bean;

        try {
            if (key3 != null) {
                bean = JSON.parseObject(json.getJSONObject(key3)
                        .getJSONObject(key2)
                        .getJSONObject(key1).toString(), cls);
            } else if (key2 != null) {
                bean = JSON.parseObject(json.getJSONObject(key2).getJSONObject(key1).toString(), cls);
            } else if (key1 != null) {
                bean = JSON.parseObject(json.getJSONObject(key1).toString(), cls);
            } else {
                bean = JSON.parseObject(json.toString(), cls);
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public static String getJsonStringValue(JSONObject json, String... keys) {

        // Here the first key is the field itself and up to three further keys are enclosing
        // objects, outermost last: ("name", "user", "data") reads json.data.user.name.
        String key3 = getValue(3, keys);
        String key2 = getValue(2, keys);
        String key1 = getValue(1, keys);
        String key = getValue(0, keys);

        String value = null;


        try {
            if (key3 != null) {
                value = json.getJSONObject(key3)
                        .getJSONObject(key2)
                        .getJSONObject(key1).getString(key);
            } else if (key2 != null) {
                value = json.getJSONObject(key2)
                        .getJSONObject(key1).getString(key);
            } else if (key1 != null) {
                value = json.getJSONObject(key1).getString(key);
            } else {
                value = json.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return value;
    }


    public static int getJsonintValue(JSONObject json, String... keys) {

        String key3 = getValue(3, keys);
        String key2 = getValue(2, keys);
        String key1 = getValue(1, keys);
        String key = getValue(0, keys);

        // -1 survives only when reaching the enclosing objects throws; optInt itself yields 0 for
        // a missing or non-numeric field, so 0 and -1 signal different failures.
        int value = -1;


        try {
            if (key3 != null) {
                value = json.getJSONObject(key3)
                        .getJSONObject(key2)
                        .getJSONObject(key1).optInt(key);
            } else if (key2 != null) {
                value = json.getJSONObject(key2)
                        .getJSONObject(key1).optInt(key);
            } else if (key1 != null) {
                value = json.getJSONObject(key1).optInt(key);
            } else {
                value = json.optInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return value;
    }


    public static String getAssetsText(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        BufferedReader br = null;
        String result = null;
        try {
            // Reads with the platform default charset; each line gets "\n" appended, so non-empty
            // text always ends with a newline and original line endings become "\n".
            br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str);
                sb.append("\n");
            }
            return sb.toString();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // Runs after the successful return too, so the reader is always closed; a failure
            // while closing is ignored.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {

                }
            }
        }
        // Reached only after an IOException, so result is still null here.
        return result;
    }

}
