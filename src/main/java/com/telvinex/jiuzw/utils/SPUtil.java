package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    public static final String FIRST_TAKE_PHOTO = "FIRST_TAKE_PHOTO";

    /**
     * Stays null until init() runs, so getInstance() returns null before that and calls on it
     * throw.
     */
    private static SPUtil instance;

    private SharedPreferences preferences;
    /**
     * One shared Editor is reused by every put and remove, and each change is written with a
     * synchronous commit().
     */
    private SharedPreferences.Editor editor;

    /**
     * Each call replaces the instance; the "global_variable" file is the same each time.
     */
    public static void init(Context context){
        instance = new SPUtil(context);
    }

    /***
     * 获取SPUtil对象
     * @return
     */
    public static SPUtil getInstance() {
        return instance;
    }

    /***
     * SPUtil对象构造方法
     * @param context
     */
    private SPUtil(Context context) {
        // 实例化SharedPreferences
        preferences = context.getSharedPreferences("global_variable",Context.MODE_PRIVATE);
        // 实例化Editor
        editor = preferences.edit();
    }

    /**
     * 存储string类型的值
     *
     * @param key   键
     * @param value 值
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 存储Boolean类型的值
     *
     * @param key   键
     * @param value 值
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 存储float类型的值
     *
     * @param key   键
     * @param value 值
     */
    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 存储int类型的值
     *
     * @param key   键
     * @param value 值
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 存储Long类型的值
     *
     * @param key   键
     * @param value 值
     */
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /***
     * 清空所有数据
     *
     */
    public void clear() {
        // Removes every key in "global_variable", not just the keys set through this class.
        editor.clear();
        editor.commit();
    }

    /**
     * 清除单条数据
     *
     * @param key 键
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }


    /**
     * 获取string类型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }


    /**
     * 获取Boolean类型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取int类型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取float类型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * 获取Long类型值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 是否包含该键
     *
     * @param key 键
     */
    public boolean contains(String key) {
        return preferences.contains(key);
    }

}
