/*
 * Wraps one shared Gson instance that parses JSON into a class or a generic Type and serializes
 * objects.
 */
package com.zx.sdk.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonHelper {
    private final static Gson mGson = new Gson();

    public static <T> T from(String json, Class<T> clazz){
        return mGson.fromJson(json, clazz);
    }

    /**
     * The Type overload is needed for generic targets such as Result<Config>, whose type parameter
     * a Class cannot carry.
     */
    public static <T> T from(String json, Type type){
        return mGson.fromJson(json, type);
    }

    public static String toJson(Object object){
        return mGson.toJson(object);
    }

}
