/*
 * Creates the recordcooking table that RecordCookingDao writes and reads. Its five columns match
 * the names that DAO binds and selects, so renaming one here needs the same change there. No key
 * is declared, so duplicate rows are allowed.
 */
package com.bravimex.ir2.common.database.tables;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 录制烹饪数据表
 */
public class RecordCookingTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("recordcooking").append("(")
                    .append("cookmenuid").append(" varchar(32),")
                    .append("sequence").append(" integer default 0,")
                    .append("time").append(" varchar(32),")
                    .append("fire").append(" varchar(16),")
                    .append("remarks").append(" varchar(128)")
                    .append(")");
            db.execSQL(tableSql.toString());
        }
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
