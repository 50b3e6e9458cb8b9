package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One SharedPreferences file, opened by name. getInstance, open, edit and getSp are the same
 * entry point; every put is applied at once, so a later get by the same name and key reads it.
 * put and getString/getBoolean store plain values; putValue and getObject(key, Class) store the
 * value as JSON; putObject and getObject(Type) store one object per type, keyed by the type.
 */
public class SpHelper {

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SpHelper(String name) {
        sp = AppUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpHelper getInstance(String name) {
        return new SpHelper(name);
    }

    public static SpHelper open(String name) {
        return getInstance(name);
    }

    public static SpHelper edit(String name) {
        return getInstance(name);
    }

    public static SpHelper getSp(String name) {
        return getInstance(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putValue(String key, String value) {
        sp.edit().putString(key, gson.toJson(value)).apply();
    }

    public <T> T getObject(String key, Class<T> cls) {
        return gson.fromJson(sp.getString(key, null), cls);
    }

    public void putObject(Object object, Type type) {
        sp.edit().putString(type.toString(), gson.toJson(object, type)).apply();
    }

    public Object getObject(Type type) {
        return gson.fromJson(sp.getString(type.toString(), null), type);
    }
}
