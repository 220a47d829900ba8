/*
 * Static wrappers over fastjson's JSON class; the fromJson overloads differ only in how the target
 * type is given, and getObj makes the same call as fromJson with a class.
 */
package com.core.library.utils.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;

/**
 * JSON to objects and back, over fastjson.
 */
public class JSONUtil {

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // The token's captured type keeps generic arguments, such as a List of Bean, which a Class
        // object cannot carry.
        return JSON.parseObject(json, typeToken.getType());
    }

    public static JSONArray getArray(String json) {
        return JSON.parseArray(json);
    }

    public static <T> T getObj(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static JSONObject getMap(String json) {
        return JSON.parseObject(json);
    }
}
