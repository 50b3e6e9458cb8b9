package com.welnodor.logincenter.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonUtil {

    /**
     * The server's reply as the given type; null for a blank body or one that isn't JSON of that
     * shape, so callers report it like a missing reply instead of crashing.
     */
    public static <T> T fromJsonOrNull(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException ex) {
            return null;
        }
    }
}
