/*
 * An insertion-ordered map with an optional size cap. After each insertion, the entry added
 * earliest is dropped once the size exceeds maxSize. For example, with maxSize 2, a third new key
 * evicts the first. A maxSize of zero or below never evicts.
 */
package com.draneza.zzb.forms.baseUtil.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map 缓存规则
 */
@SuppressWarnings("all")
public class CacheMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * 最大缓存数据数量，
     * -1:无限制缓存
     */
    private int maxSize = 100;

    public CacheMap(int size) {
        this.maxSize = size;
    }

    public CacheMap(int capacity, int size) {
        super(capacity);
        this.maxSize = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return maxSize > 0 && size() > maxSize;
    }
}
