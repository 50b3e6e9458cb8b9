package com.welnodor.logincenter.utils;

import com.welnodor.logincenter.data.AppModule;

import b.d.a.a_2;

/**
 * Opens the SDK's local database (lock info and users).
 */
public class SQLUtil {

    public static a_2 createDB() {
        return new a_2(AppModule.getInstance().application, "logincenter.db");
    }
}
