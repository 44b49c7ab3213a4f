/*
 * Parses JSON into an instance of cls, using a new Gson for each call.
 */
package com.jalrofen.common.common;

import com.google.gson.Gson;

public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
