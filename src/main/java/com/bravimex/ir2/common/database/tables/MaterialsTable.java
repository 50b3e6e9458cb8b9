/*
 * Creates the materials table, one row per ingredient with name, measure and picture. cookmenuid
 * is not unique, so a recipe can list many ingredients, and existing tables and a null database
 * are left alone.
 */
package com.bravimex.ir2.common.database.tables;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 食材数据表
 */
public class MaterialsTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("materials").append("(")
                    .append("cookmenuid").append(" varchar(32),")
                    .append("name").append("  varchar(32),")
                    .append("measure").append(" varchar(32),")
                    .append("picture").append(" varchar(64)")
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
