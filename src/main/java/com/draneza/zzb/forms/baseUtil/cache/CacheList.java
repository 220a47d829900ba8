/*
 * Keeps key/value entries in insertion order and finds them by linear scan. put appends without
 * checking for an existing key, so one key can occur many times. Every key-based lookup then
 * returns the earliest match.
 */
package com.draneza.zzb.forms.baseUtil.cache;

import java.util.LinkedList;

/**
 * 单对象链式列表缓存规则
 */
@SuppressWarnings("all")
public class CacheList<K, V> extends LinkedList<CacheEntry<K, V>> {

    /**
     * 单列表缓存数据构造对象
     *
     * @param k 缓存标识
     * @param d 缓存数据
     */
    public static <K, V> CacheEntry<K, V> getCache(K k, V d) {
        return new CacheEntry<>(k, d);
    }

    /**
     * 缓存数据
     */
    public void put(K k, V d) {
        this.add(getCache(k, d));
    }

    /**
     * 获取缓存内容
     */
    public CacheEntry<K, V> getCache(K k) {
        for (int i = 0; i < this.size(); i++) {
            CacheEntry<K, V> c = this.get(i);
            // Calls equals on the stored key, so an entry stored with a null key throws
            // NullPointerException once the scan reaches it.
            if (c.getKey().equals(k)) return c;
        }
        return null;
    }

    /**
     * 获取指定位置缓存
     */
    public CacheEntry<K, V> getCache(int index) {
        // LinkedList.get throws IndexOutOfBoundsException for a bad index; it does not return
        // null.
        return this.get(index);
    }

    /**
     * 获取缓存Key值
     */
    public K getCacheTag(K k) {
        // Returns the stored key that equals k, not k itself, or null when nothing matches.
        CacheEntry<K, V> c = this.getCache(k);
        return c != null ? c.getKey() : null;
    }

    /**
     * 获取指定位置缓存Key值
     */
    public K getCacheTag(int index) {
        CacheEntry<K, V> c = this.getCache(index);
        return c != null ? c.getKey() : null;
    }

    /**
     * 获取缓存数据
     */
    public V getCacheValue(K k) {
        CacheEntry<K, V> c = this.getCache(k);
        return c != null ? c.getValue() : null;
    }

    /**
     * 获取指定位置缓存数据
     */
    public V getCacheValue(int index) {
        CacheEntry<K, V> c = this.getCache(index);
        return c != null ? c.getValue() : null;
    }

    /**
     * 清空缓存内容
     */
    public void clearCache() {
        this.clear();
    }

    /**
     * 删除指定缓存
     */
    public boolean removeCache(K k) {
        // getCache(k) picks the first entry with this key, and remove then drops the first element
        // equal to it under CacheEntry.equals. That element is the same entry, since no earlier
        // element has this key. With no match, remove(null) returns false unless a null element
        // was added.
        return this.remove(getCache(k));
    }
}
