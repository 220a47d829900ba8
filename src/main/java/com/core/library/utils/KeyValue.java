/*
 * A mutable pair whose public fields can be read and reassigned directly.
 */
package com.core.library.utils;

/**
 * A key and its value, e.g. one request header.
 */
public class KeyValue<K, V> {

    public K key;
    public V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
