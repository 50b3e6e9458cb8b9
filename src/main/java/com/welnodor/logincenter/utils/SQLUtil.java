package com.welnodor.logincenter.utils;

import com.welnodor.logincenter.data.AppModule;

import net.tsz.afinal.FinalDb;

/**
 * Opens the SDK's local database (lock info and users).
 */
public class SQLUtil {

    public static FinalDb createDB() {
        return new FinalDb(AppModule.getInstance().application, "logincenter.db");
    }
}
