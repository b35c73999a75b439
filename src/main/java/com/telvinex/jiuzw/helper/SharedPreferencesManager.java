/*
 * Stores a whole object as one Gson JSON string in a SharedPreferences file named after the
 * class's full name, under a key with that same name. init sets the shared application context
 * that create, obtain, save and clear check. create and obtain share a static cache of one manager
 * per class name. save serializes and commits, obtain returns a newly deserialized object or null,
 * and clear empties the preferences, deleting the XML file only when no manager was cached.
 */
package com.telvinex.jiuzw.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesManager<T> {

    private static final String TAG = "SharedPreferencesManager_Log";
    private static Context sContext;
    private static Gson gson;
    /**
     * Keyed by fully qualified class name, so classes with equal simple names in different
     * packages get separate files.
     */
    private static Map<String, SharedPreferencesManager> classCache;
    private SharedPreferences sharedPreferences;

    /**
     * 初始化操作必须调用，且只需要调用一次
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        // Cached generators hold the old context's preferences, so a new application drops them.
        if (app != sContext) {
            classCache.clear();
        }
        sContext = app;
    }

    static {
        gson = new Gson();
        classCache = new HashMap<>();
    }

    private SharedPreferencesManager(String spFileName) {
        sharedPreferences = sContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }

    /**
     *
     * @param clazz 传入一个类，
     * @param <T> 传入一个泛型的的T类型
     * @return 返回一个Manager
     */
    public static <T> SharedPreferencesManager<T> create(Class<T> clazz) {
        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");

        // create always builds and caches a manager, even when no file exists yet.
        String fileName = clazz.getName();
        SharedPreferencesManager manager = classCache.get(fileName);
        if (manager == null) {
            manager = new SharedPreferencesManager(fileName);
            classCache.put(fileName, manager);
        }
        return manager;
    }

    /**
     * 保存用户数据
     */
    public boolean save(T instance) {
        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");
        // The key comes from the runtime class of instance, while obtain reads with the requested
        // class's name. The two match only when the instance's class is exactly that class.
        String fieldName = instance.getClass().getName();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = gson.toJson(instance);
        editor.putString(fieldName, json);
        // commit writes to disk before returning. Its result is not checked, so save returns true
        // on every path that gets here.
        editor.commit();
        return true;
    }

    private T getInstace(String fieldName, Class<?> clazz) {
        String json = sharedPreferences.getString(fieldName, null);
        // A missing key or an empty stored string both give null instead of a parse.
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        // Each call parses a new object, unlike SharedPreferencesGenerater, which refills one
        // shared instance.
        return (T) gson.fromJson(json, clazz);
    }

    public static <T> T obtain(Class<T> cls) {
        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");

        String spFileName = cls.getName();
        if (classCache.containsKey(spFileName)) {
            SharedPreferencesManager<T> sg = classCache.get(spFileName);
            return sg.getInstace(spFileName, cls);
        }

        // With no cache entry, a manager is built only if the XML file already exists; otherwise
        // obtain returns null.
        if (isExist(spFileName)) {
            SharedPreferencesManager<T> sg = new SharedPreferencesManager<T>(spFileName);
            classCache.put(spFileName, sg);
            return sg.getInstace(spFileName, cls);
        }
        return null;
    }

    private static boolean isExist(String spFileName) {
        File file = new File("/data/data/" + sContext.getPackageName() + "/shared_prefs", spFileName + ".xml");
        if (file.isFile() && file.exists()) {
            return true;
        }
        return false;
    }

    public static <T> void clear(Class<T> cls) {
        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");

        String fileName = cls.getName();
        if (classCache.containsKey(fileName)) {
            SharedPreferencesManager sgl = classCache.get(fileName);
            sgl.sharedPreferences.edit().clear().commit();
            classCache.remove(fileName);// 将缓存清掉
        } else if (isExist(fileName)) {
            SharedPreferences sp = sContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit().clear().commit();
            File dataFile = new File("/data/data/" + sContext.getPackageName() + "/shared_prefs", fileName + ".xml");
            dataFile.delete();
        } else {
            // Neither a cached manager nor a file exists, so there is nothing to clear and the
            // call only logs.
            LogUtil.d("devuser", "SharedPreferencesManager->clear():\u4e0d\u9700\u8981\u6e05\u7406");
        }
    }
}
