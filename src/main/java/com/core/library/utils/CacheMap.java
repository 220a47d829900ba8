/*
 * Evicts the entry that was inserted first once a put pushes the size past MAX_SIZE. A limit of 0
 * or less turns eviction off.
 */
package com.core.library.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheMap<K, V> extends LinkedHashMap<K, V> {
	private int MAX_SIZE = 100;

	public CacheMap(int maxSize) {
		super();
		MAX_SIZE = maxSize;
	}

	public CacheMap(int capacity, int maxSize) {
		super(capacity);
		MAX_SIZE = maxSize;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// Example: with maxSize 2, putting a third key drops the first key inserted.
		return MAX_SIZE > 0 && size() > MAX_SIZE;
	}

}
