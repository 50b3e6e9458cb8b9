/*
 * Creates the cookingstep table. cookmenuid has no key or unique constraint, so one recipe id can
 * own many step rows, each numbered by step (0 when unset). An existing table is left as it is,
 * and a null database is skipped.
 */
package com.bravimex.ir2.common.database.tables;

import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 烹饪步骤表
 */
public class CookingStepTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("cookingstep").append("(")
                    .append("cookmenuid").append(" varchar(32),")
                    .append("step").append("  integer default 0,")
                    .append("fire").append("  varchar(34),")
                    .append("time").append("  varchar(34),")
                    .append("picture").append("  varchar(64),")
                    .append("video").append("  varchar(64),")
                    .append("describe").append(" varchar(205)")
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
