/*
 * Creates the cachemenu table. cookmenuid is the not-null primary key, so the table holds at most
 * one row per recipe id. The other columns default numbers to 0 and leave text empty. IF NOT
 * EXISTS makes repeated calls leave an existing table untouched, and a null database is ignored.
 */
package com.bravimex.ir2.common.database.tables;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 菜谱缓存表
 */
public class CacheMenuTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("cachemenu").append("(")
                    .append("cookmenuid").append(" varchar(32) not null PRIMARY KEY,")
                    .append("picture").append(" varchar(64),")
                    .append("video").append(" varchar(64),")
                    .append("menuname").append("  varchar(62),")
                    .append("different").append(" integer default 0,")
                    .append("peoplenum").append(" integer default 0,")
                    .append("time").append(" integer default 0,")
                    .append("recipetype").append(" varchar(32),")
                    .append("describle").append(" varchar")
                    .append(")");
            db.execSQL(tableSql.toString());
        }
    }

    /**
     * Applies no schema change to this table on upgrade.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
