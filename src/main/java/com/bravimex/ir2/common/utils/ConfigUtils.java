package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of one named SharedPreferences file, the same file SpHelper opens by that name.
 */
public class ConfigUtils {

    private final SharedPreferences sp;

    public ConfigUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
