/*
 * Keeps a process-wide in-memory cache in one static CacheMap from String keys to objects. Each
 * constructor replaces that static map, so creating another CacheManager discards everything
 * cached so far. Typed reads go through getCachedByKey, which checks the stored value's type. On a
 * missing key or a type mismatch it logs and returns null instead of throwing. Class-keyed methods
 * use Class.getName() as the key, so each class name holds at most one object.
 */
package com.draneza.zzb.forms.baseUtil.cache;

import com.core.library.base.BaseActivity;
import com.draneza.zzb.forms.baseUtil.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * CacheManager
 * <p>
 * 1、缓存数据保存在内存中，APP进程退出则缓存消除
 * 2、对象留存是需注意空指针
 * </p>
 */
@SuppressWarnings("all")
final public class CacheManager {

    /**
     * Shared by all instances and null until a constructor runs, so every static method before
     * that throws NullPointerException.
     */
    private static CacheMap<String, Object> cacheMap;

    /**
     * Belongs to each instance, unlike the cache map.
     */
    public List<BaseActivity> activities = new ArrayList<>();

    public CacheManager() {
        // -1 turns off eviction, because CacheMap only evicts when its limit is above zero.
        this.cacheMap = new CacheMap<>(-1);
    }

    private CacheManager(int s) {
        // A positive s caps the entry count; once it is exceeded, the entry inserted earliest is
        // dropped.
        this.cacheMap = new CacheMap<>(s);
    }

    //------------------------  全部缓存进出存取规则，外部保持存取一致性  ----------------------------------

    /**
     * String,Double,Long 数据缓存
     *
     * @param key 数据标识
     * @return String,Double,Long 数据类型
     */
    private static String getString(String key) {
        // A missing key and a value of another type both yield null; an Integer stored under the
        // key is logged as a mismatch.
        return getCachedByKey(key, String.class);
    }

    private static Long getLong(String key) {
        return getCachedByKey(key, Long.class);
    }

    private static Double getDouble(String key) {
        return getCachedByKey(key, Double.class);
    }

    //------------------------  This is class list data store ----------------------------------

    /**
     * 通过Class为唯一性缓存规则
     * <p>
     * 获取列表缓存数据，缓存字段SK：Class.getName
     * </p>
     */
    private static <T> List<T> getClassList(Class<T> classT) {
        final String key = classT.getName();
        // The cast is checked only against List when the result is assigned, and the element types
        // are never checked. A non-List value fails there with ClassCastException.
        return (List<T>) cacheMap.get(key);
    }

    /**
     * 通过Class为唯一性缓存规则
     * <p>
     * 获取列表缓存数据，缓存字段SK：Class.getName
     * </p>
     */
    private static <T> List<T> findClassList(Class<T> classT) {
        final String key = classT.getName();
        return (List<T>) cacheMap.get(key);
    }

    /**
     * 通过key为唯一性获取数据List
     */
    private static <T> List<T> getKeyList(String key) {
        // Any key is accepted; the caller must know the value stored there is a List of T.
        return (List<T>) cacheMap.get(key);
    }

    /**
     * 通过key为唯一性获取数据List
     */
    private static <T> List<T> findKeyList(String key) {
        return (List<T>) cacheMap.get(key);
    }

    /**
     * 缓存对象一对一数据模型
     * <p>
     * 通过Object.class.getName()缓存,慎重使用
     * </p>
     */
    private static void saveObject(Object obj) {
        if (obj == null) {
            Logger.error("错误！缓存对象不能为NULL obj=NULL");
            return;
        }
        // The key comes from the runtime class, so a subclass instance is stored under the
        // subclass's name, and getCached(Base.class) will not find it.
        String key = obj.getClass().getName();
        if (obj != null) {
            cacheMap.put(key, obj);
        } else {
            Logger.error("错误！缓存值不能为NULL " + "key==" + key + "   value==" + obj);
        }
    }

    /**
     * 缓存对象一对一数据模型
     * <p>
     * 通过Object.class.getName()缓存,慎重使用
     * 请谨慎使用数据缓存一对一内容
     * </p>
     */
    private static <T> T getCached(final Class<T> tClass) {
        String key = tClass.getName();
        return getCachedByKey(key, tClass);
    }

    /**
     * 缓存对象一对一数据模型
     * <p>
     * 通过Object.class.getName()缓存,慎重使用
     * 请谨慎使用数据缓存一对一内容，防止无效占内存（注销无用对象）
     * </p>
     */
    private static <T> T removeCached(final Class<T> tClass) {
        String key = tClass.getName();
        // The entry is removed before the type check, so a value of the wrong type is dropped from
        // the cache even though null is returned.
        Object data = cacheMap.remove(key);
        if (data != null) {
            if (tClass.isAssignableFrom(data.getClass())) {
                return tClass.cast(data);
            } else {
                Logger.error("tClass 缓存数据类型不匹配 obj=" + data.getClass() + " \ttClass=" + tClass);
            }
        } else {
            Logger.error("所给key值不正确或不存在此key所指向的数据");
        }
        return null;
    }

    /**
     * 缓存对象一对一数据模型
     * <p>
     * 通过Object.class.getName()缓存,慎重使用
     * 请谨慎使用数据缓存一对一内容，防止无效占内存（注销无用对象）
     * </p>
     */
    private static <T> T getOrCreate(final Class<T> tClass) {
        String key = tClass.getName();
        // A missing entry is logged as an error first and then created below.
        T data = getCachedByKey(key, tClass);
        if (data == null) {
            try {
                // newInstance needs an accessible no-argument constructor; if creation fails, the
                // error is logged and null is returned.
                data = tClass.newInstance();
                // Stores under data.getClass().getName(), which equals key because newInstance
                // creates exactly tClass.
                saveObject(data);
            } catch (InstantiationException e) {
                Logger.error(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                Logger.error(e.getMessage(), e);
            }
        }
        return data;
    }

    /**
     * 缓存对象一对一数据模型
     * <p>
     * 通过Object.class.getName()缓存,慎重使用
     * 请谨慎使用数据缓存一对一内容，防止无效占内存（注销无用对象）
     * </p>
     */
    private static <T> T removeOrCreate(final Class<T> tClass) {
        String key = tClass.getName();
        // A found, matching value is returned and leaves the cache empty for this key. A missing
        // or mismatched value is discarded instead. A fresh instance is then created, cached and
        // returned.
        Object data = cacheMap.remove(key);
        T t = null;
        if (data != null) {
            if (tClass.isAssignableFrom(data.getClass())) {
                t = tClass.cast(data);
            } else {
                Logger.error("tClass 缓存数据类型不匹配 obj=" + data.getClass() + " \ttClass=" + tClass);
            }
        } else {
            Logger.error("所给key值不正确或不存在此key所指向的数据");
        }
        if (t == null) {
            try {
                t = tClass.newInstance();
                saveObject(t);
            } catch (InstantiationException e) {
                Logger.error(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                Logger.error(e.getMessage(), e);
            }
        }
        return t;
    }

    //-------------------------  This the other store ----------------------------------

    private static <T> T getCachedByKey(String key, final Class<T> tClass) {
        Object data = cacheMap.get(key);
        if (data != null) {
            // isAssignableFrom accepts subclasses, so asking for Number.class returns a cached
            // Long.
            if (tClass.isAssignableFrom(data.getClass())) {
                return tClass.cast(data);
            } else {
                Logger.error("tClass 缓存数据类型不匹配 obj=" + data.getClass() + " \ttClass=" + tClass);
            }
        } else {
            Logger.error("所给key值不正确或不存在此key所指向的数据");
        }
        return null;
    }

    /**
     * 通过Key值获取数据类型
     * <p>
     * 缓存中移出数据
     * 请谨慎使用数据缓存一对一内容，防止无效占内存（注销无用对象）
     * </p>
     */
    private static <T> T removeCachedByKey(String key, final Class<T> tClass) {
        Object data = cacheMap.remove(key);
        if (data != null) {
            if (tClass.isAssignableFrom(data.getClass())) {
                return tClass.cast(data);
            } else {
                Logger.error("tClass 缓存数据类型不匹配 obj=" + data.getClass() + " \ttClass=" + tClass);
            }
        } else {
            Logger.error("所给key值不正确或不存在此key所指向的数据");
        }
        return null;
    }

    /**
     * 数据缓存
     * <p>
     * 可自定义key值缓存,尽量保持数据缓存的唯一性,防止数据覆盖
     * tag:key值
     * Object:缓存对象,不能为NULL
     * </p>
     */
    private static void putCached(String key, Object value) {
        if (value != null) {
            // Overwriting an existing key keeps that key's original place in eviction order,
            // because the map is insertion-ordered.
            cacheMap.put(key, value);
        } else {
            Logger.error("错误！缓存值不能为NULL " + "key==" + key + "   value==" + value);
        }
    }

    //------------------------  This is raw data model ----------------------------------

    /**
     * 获取key所表示数据
     * <p>
     * 无类型检查的Object对象（注：容易出现调用缓存空指针),慎重应用
     * </p>
     */
    private static Object getRaw(String key) {
        return cacheMap.get(key);
    }

    /**
     * 获取全部缓存数据
     */
    private static LinkedHashMap<String, Object> getCacheMap() {
        // Returns the live static map itself, so changes made through it act on the cache
        // directly.
        return cacheMap;
    }

    /**
     * 数据缓存清理
     * <p>
     * 注销全部缓存数据
     * </p>
     */
    private static void clearAll() {
        // Empties the single static map, so the data is gone for every instance.
        cacheMap.clear();
    }

    /**
     * 数据缓存清理
     * <p>
     * 注销缓存数据
     * </p>
     */
    private static Object removeRaw(String key) {
        // No type check; returns the removed value, or null when the key is absent.
        return cacheMap.remove(key);
    }

    private List<BaseActivity> getActivities() {
        return activities;
    }

    private void addActivities(List<BaseActivity> activities) {
        // Appends to the existing list and keeps duplicates; a null argument throws
        // NullPointerException.
        this.activities.addAll(activities);
    }
}
