/*
 * Creates the foodmanage table and, on upgrade, adds a video column through a per-version loop.
 */
package com.bravimex.ir2.common.database.tables;

import com.orhanobut.logger.Logger;
import com.tencent.wcdb.database.SQLiteDatabase;

/**
 * 功能描述: 食材管理表
 */
public class FoodManageTable {
    public static void createTable(SQLiteDatabase db) {

        if (db != null) {
            StringBuilder tableSql = new StringBuilder();
            tableSql
                    .append("create table IF NOT EXISTS  ")
                    .append("foodmanage").append("(")
                    .append("cookmenuid").append(" varchar(32),")
                    .append("picture").append("  varchar(64),")
                    .append("describe").append(" varchar(205)")
                    .append(")");
            db.execSQL(tableSql.toString());
        }
    }

    //食材表增加视频字段
    private static void addVideoColumn(SQLiteDatabase db){
        // ADD COLUMN fails if video already exists, so this must run once per database. The loop
        // reaches it only when oldVersion is at most 1 and newVersion is above 1.
        String sql = "alter table foodmanage add column video varchar(64) ";
        db.execSQL(sql);
        Logger.d("foodmanage表新增字段：video");
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       if(db!= null) {
           // Each value from oldVersion up to newVersion minus 1 applies that version's change.
           // For example, upgrading from 1 to 3 runs case 1 (adds video) and then falls to default
           // for 2. Upgrading from 2 never reaches case 1.
           for(int i = oldVersion;i < newVersion;i++){
               switch(i){
                   case 1:
                       addVideoColumn(db);
                       break;
                       default:
                           break;
               }
           }

       }
    }
}
