package com.welnodor.logincenter.module.biometric.fingerprint.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The fingerprint helper's own store (ciphertext and IV), a private SharedPreferences file.
 */
public class LocalSharedPreference {

    private final SharedPreferences preferences;

    public LocalSharedPreference(Context context) {
        preferences = context.getSharedPreferences("fingerprint_data", Context.MODE_PRIVATE);
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public boolean storeData(String key, String data) {
        return preferences.edit().putString(key, data).commit();
    }
}
