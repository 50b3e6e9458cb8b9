/*
 * Creates the selectpot table, linking a recipe id to cookware entries (id, name, picture and
 * purchase link). Nothing is unique, so one recipe can list several pots; an existing table and a
 * null database are left alone.
 */
package com.bravimex.ir2.common.database.tables;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 选锅数据表
 */
public class SelectPotTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("selectpot").append("(")
                    .append("cookmenuid").append(" varchar(32),")
                    .append("cookwareid").append("  varchar(32),")
                    .append("cookwarename").append(" varchar(32),")
                    .append("picture").append(" varchar(64),")
                    .append("purchaselink").append(" varchar(64)")
                    .append(")");
            db.execSQL(tableSql.toString());
        }
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
