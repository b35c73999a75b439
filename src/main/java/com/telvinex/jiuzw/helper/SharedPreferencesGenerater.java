/*
 * Maps each entity class to its own SharedPreferences file, named by @SpFileName or else by the
 * class's simple name, and stores one key per supported field. init must run first to set the
 * shared application context; create, obtain, save and clear throw while it is unset. create and
 * obtain share a static cache of one generator per file name. Each generator holds the preference
 * file and one entity instance that getInstace refills by reflection. save writes with the same
 * key and default rules that getInstace reads back, and clear empties both the cached preferences
 * and the XML file.
 */
package com.telvinex.jiuzw.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.annotation.SpField;
import com.telvinex.jiuzw.annotation.SpFieldJson;
import com.telvinex.jiuzw.annotation.SpFileName;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

/**
 * 一个Java类文件，等同一个独立sp文件，和删除方便
 */
@Deprecated
public class SharedPreferencesGenerater<T> {

    //常量值
    private static final int DEFAULT_INT = -1;
    /**
     * Together with DEFAULT_INT, these are written by save for null boxed fields and returned by
     * getInstace for missing keys, so a stored -1 reads the same as no value.
     */
    private static final Float DEFAULT_FLOAT = -1.0f;
    private static final Long DEFAULT_LONG = -1L;

    private Gson gson;

    //上下文
    private static Context sContext = null;

    /**
     * Used by getInstace to list the fields to fill. It is the class passed to the constructor,
     * not the runtime class of saved objects.
     */
    private Class<T> entityClass = null;
    private SharedPreferences sharedPreferences;
    private static Map<String, SharedPreferencesGenerater> classCache;
    /**
     * Created once in the constructor and refilled in place by each getInstace call, so repeated
     * obtain calls for a class return this same object.
     */
    private T instance = null;

    static {
        sContext = null;
        classCache = new HashMap<>();
    }

    private SharedPreferencesGenerater(String spFileName, Class<T> clazz) {
        gson = new Gson();
        this.entityClass = clazz;
        // Needs sContext to be set, which create and obtain check before they get here.
        sharedPreferences = sContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            // newInstance needs an accessible no-argument constructor. Any failure is rethrown as
            // a RuntimeException whose message starts with the class name.
            instance = clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(clazz.getName() + " \u5fc5\u987b\u58f0\u660e\u4e00\u4e2a\u65e0\u53c2\u6784\u9020\u51fd\u6570");
        }
    }

    /**
     * 初始化操作必须调用，且只需要调用一次
     */
    public static void init(Context context) {
        // The application context is stored instead of the given one, so the static field never
        // holds an Activity passed in here.
        Context app = context.getApplicationContext();
        // Cached generators hold the old context's preferences, so a new application drops them.
        if (app != sContext) {
            classCache.clear();
        }
        sContext = app;
    }

    public static <T> void create(IAccepter<T> accpter) {
        if(sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");

        // The entity type is read from the accepter's first implemented interface. That interface
        // must be IAccepter with a concrete class argument; otherwise this cast fails or the wrong
        // type is taken.
        Class<T> entityClass = (Class<T>) ((ParameterizedType)
                (accpter.getClass().getGenericInterfaces()[0])).getActualTypeArguments()[0];

        SpFileName fileNameA = entityClass.getAnnotation(SpFileName.class);
        String fileName;
        if (fileNameA != null) {
            fileName = fileNameA.value();
        } else {
            fileName = entityClass.getSimpleName();
        }

        // Unlike obtain, create builds and caches a generator even when no preference file exists
        // yet.
        SharedPreferencesGenerater sgl = classCache.get(fileName);
        if(sgl == null){
            sgl = new SharedPreferencesGenerater(fileName, entityClass);
            classCache.put(fileName, sgl);
        }

        // The accepter runs at once, on the calling thread, with the cached generator, for example
        // to call save on it.
        accpter.apply(sgl);
    }

    /**
     * 保存用户数据
     */
    public int save(T instance) {

        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");
        //找到保存的字段
        Field[] fields = instance.getClass().getDeclaredFields();
        // All puts go into one editor that is committed only at the end, so an early return of 0
        // writes nothing.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Unlike getInstace, this loop does not skip static fields, so static fields of supported
        // types are written as well.
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = null;
            //字段通过注解来保存
            SpField annotation = field.getAnnotation(SpField.class);
            SpFieldJson annotationJson = field.getAnnotation(SpFieldJson.class);

            if(annotation != null){
                fieldName = annotation.value();
            }else{
                fieldName = field.getName();
            }

            // Field types that are not listed below and not marked @SpFieldJson are skipped
            // without notice.
            Class<?> type = field.getType();	//得到字段的类型
            if(annotationJson != null){
                try {
                    Object object = field.get(instance);
                    String tmp = gson.toJson(object);
                    // JSON fields use the declared type's full name, then '_', then the key, e.g.
                    // a java.util.List field named items becomes java.util.List_items. That keeps
                    // them apart from plain keys.
                    editor.putString(type.getName()+"_"+fieldName, tmp);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return 0;
                }
                continue;
            }
            try {
                //根据不同的情况进行相应的保存
                if (type == Boolean.class) {
                    //如果字段为空，默认存储false
                    editor.putBoolean(fieldName, field.get(instance) == null ? false : (Boolean) field.get(instance));
                } else if (type == boolean.class) {
                    editor.putBoolean(fieldName, field.getBoolean(instance));
                } else if (type == Integer.class) {
                    // A null Integer is stored as DEFAULT_INT (-1). Float and Long follow the same
                    // pattern below.
                    editor.putInt(fieldName, field.get(instance) == null ? DEFAULT_INT : (Integer) field.get(instance));
                } else if (type == int.class) {
                    editor.putInt(fieldName, field.getInt(instance));
                } else if (type == Float.class) {
                    editor.putFloat(fieldName, field.get(instance) == null ? DEFAULT_FLOAT : (Float) field.get(instance));
                } else if (type == float.class) {
                    editor.putFloat(fieldName, field.getFloat(instance));
                } else if (type == Long.class) {
                    editor.putLong(fieldName, field.get(instance) == null ? DEFAULT_LONG : (Long) field.get(instance));
                } else if (type == long.class) {
                    editor.putLong(fieldName, field.getLong(instance));
                } else if (type == String.class) {
                    // A null String is passed to putString, which the Android editor treats as
                    // removing the key.
                    editor.putString(fieldName, field.get(instance) == null ? null : (String) field.get(instance));
                }
                //编辑数据完毕
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 0;
            }
        }
        // commit writes to disk before returning, and its result is not checked. The return value
        // 1 only means that every field was read without an access error.
        editor.commit();
        return 1;
    }

    /**
     * Overwrites the shared instance field by field from the preferences. An
     * IllegalAccessException ends the loop, and the partly refilled instance is still returned.
     */
    private T getInstace (){
        try{

            Field[] fields = entityClass.getDeclaredFields();
            for(Field field : fields){
                int modifiers = field.getModifiers();
                // Only fields that are both static and final are skipped; other static fields are
                // still set.
                if(Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)){
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                String fieldName = null;
                SpField spField = field.getAnnotation(SpField.class);
                SpFieldJson annotationJson = field.getAnnotation(SpFieldJson.class);

                if(spField != null){
                    fieldName = spField.value();
                }else{
                    fieldName = field.getName();
                }

                if(annotationJson != null){
                    // A missing JSON key reads as "{}", which Gson turns into an object of the
                    // declared type with default field values.
                    String value = sharedPreferences.getString(type.getName()+"_"+fieldName, "{}");
                    Object ret = gson.fromJson(value, type);
                    field.set(instance, ret);
                    continue;
                }

                if(type == boolean.class){
                    // Missing keys give false for booleans and -1 for the int, float and long
                    // kinds, matching what save stores for nulls.
                    field.setBoolean(instance, sharedPreferences.getBoolean(fieldName, false));
                }else if(type == Boolean.class){
                    field.set(instance, sharedPreferences.getBoolean(fieldName, false));
                }else if(type == int.class){
                    field.setInt(instance, sharedPreferences.getInt(fieldName, DEFAULT_INT));
                }else if(type == Integer.class){
                    field.set(instance, sharedPreferences.getInt(fieldName, DEFAULT_INT));
                }else if(type == float.class){
                    field.setFloat(instance, sharedPreferences.getFloat(fieldName, DEFAULT_FLOAT));
                }else if(type == Float.class){
                    field.set(instance, sharedPreferences.getFloat(fieldName, DEFAULT_FLOAT));
                }else if(type == long.class){
                    field.setLong(instance, sharedPreferences.getLong(fieldName, DEFAULT_LONG));
                }else if(type == Long.class){
                    field.set(instance, sharedPreferences.getLong(fieldName, DEFAULT_LONG));
                }else if(type == String.class){
                    // Fields of any other type are not touched, so they keep whatever value the
                    // shared instance already had.
                    field.set(instance, sharedPreferences.getString(fieldName, null));
                }
            }
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
        return instance;
    }

    public static <T> T obtain(Class<T> cls) {
        if (sContext == null)
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");

        if (cls == null)
            throw new RuntimeException("entityClass is null");

        SpFileName spFileNameA = cls.getAnnotation(SpFileName.class);
        String spFileName;
        if (spFileNameA != null) {
            spFileName = spFileNameA.value();
        } else {
            spFileName = cls.getSimpleName();
        }

        // A cached generator is reused directly, with no check of the file on disk.
        if(classCache.containsKey(spFileName)){
            SharedPreferencesGenerater<T> sg = classCache.get(spFileName);
            return sg.getInstace();
        }

        // Without a cache entry, a generator is built only when the preference XML already exists,
        // so obtain returns null for a file name that has never been saved.
        if(isExist(spFileName)){
            SharedPreferencesGenerater<T> sg = new SharedPreferencesGenerater<T>(spFileName, cls);
            classCache.put(spFileName, sg);
            return sg.getInstace();
        }
        return null;
    }

    private static boolean isExist(String spFileName){
        // Builds the path as /data/data/<package>/shared_prefs/<name>.xml, with the same name that
        // getSharedPreferences is given.
        File file = new File("/data/data/" + sContext.getPackageName() + "/shared_prefs", spFileName + ".xml");
        if(file.isFile() && file.exists()){
            return true;
        }
        return false;
    }

    /**
     * 删除此用户数据
     * @param cls
     * @param <T>
     */
    public static <T> void clear(Class<T> cls){
        if(sContext == null){
            throw new RuntimeException("SharedPreferencesGenerater uninitialized , context is null");
        }

        if(cls == null){
            throw new RuntimeException("entityClass is null");
        }
        String fileName;
        SpFileName spFileNameA = cls.getAnnotation(SpFileName.class);
        if(spFileNameA != null){
            fileName = spFileNameA.value();
        }else{
            fileName = cls.getSimpleName();
        }

        // Clearing through the cached object empties that SharedPreferences instance's in-memory
        // values, which deleting the file alone would not reach.
        if (classCache.containsKey(fileName)){
            SharedPreferencesGenerater sgl = classCache.get(fileName);
            sgl.sharedPreferences.edit().clear().commit();
            classCache.remove(fileName);// 将缓存清掉
        }

        // This runs whether or not a cache entry was found, so a cached file is both cleared and
        // deleted. The result of delete is ignored.
        if (isExist(fileName)){
            SharedPreferences sp = sContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit().clear().commit();

            File dataFile = new File("/data/data/" + sContext.getPackageName() + "/shared_prefs", fileName + ".xml");
            dataFile.delete();
        }
    }
}
