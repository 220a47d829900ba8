/*
 * Stores any Serializable object under a key as one Base64 line of Java-serialized bytes, and
 * getObject reverses both steps, so values outlive a restart while their class still reads back.
 * Errors are logged and never reach the caller.
 */
package com.draneza.zzb.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import timber.log.Timber;

/**
 * 本地缓存: 对象序列化后存入 SharedPreferences, 应用重启后仍在
 */
public final class PrefsStore {

    private SharedPreferences preferences;

    /**
     * @param name SharedPreferences 的名称
     */
    public PrefsStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存对象, 对象须可序列化
     */
    public void putObject(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // apply writes to disk later, but reads in this process see the new value at once.
            preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // A value that cannot be serialized is not stored; the key keeps its old value.
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * 读取对象, 没有时返回 null
     */
    public Object getObject(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            // Data that no longer reads back is treated like a missing key.
            return null;
        }
    }

    /**
     * 按类型读取; 没有保存的 Boolean 为 false
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        Object object = getObject(key);
        // Only Boolean has a default; a missing value of any other type is null, and a stored
        // value of the wrong type makes cast throw ClassCastException.
        if (object == null && type == Boolean.class) {
            return (T) Boolean.FALSE;
        }
        return type.cast(object);
    }

    /**
     * 删除
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
