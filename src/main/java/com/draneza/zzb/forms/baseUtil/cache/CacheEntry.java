/*
 * Pairs one key with one value for CacheList. The setters are private, so from outside the class
 * both parts are fixed at construction. equals treats two entries as equal when their keys are
 * equal and their values have the same runtime class name, whatever the values hold. For example,
 * ("a", 1) equals ("a", 2) because both values are Integer.
 */
package com.draneza.zzb.forms.baseUtil.cache;

/**
 * 缓存单个对象关系
 * <p>
 * 通过Key缓存数据
 * key:唯一值
 * value:数据
 * </p>
 */
final class CacheEntry<K, V> {

    /**
     * 缓存标示
     */
    private K key;

    /**
     * 缓存值
     */
    private V value;

    /**
     * 构造缓存对象
     */
    public CacheEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    /**
     * 缓存唯一标记
     */
    public final K getKey() {
        return key;
    }

    /**
     * 缓存唯一标记
     */
    private void setKey(K k) {
        this.key = k;
    }

    /**
     * 缓存值
     */
    public final V getValue() {
        return value;
    }

    /**
     * 缓存值
     */
    private void setValue(V value) {
        this.value = value;
    }

    /**
     * 是否为孤缓存对象
     */
    private boolean isOrphan() {
        return key == null && value != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof CacheEntry) {
            CacheEntry cache = (CacheEntry) o;
            // A null key or value in either entry makes this throw NullPointerException.
            return this.key.equals(cache.key)
                    && this.value.getClass().getName().equals(((CacheEntry) o).value.getClass().getName());
        }
        return false;
    }
}
