/*
 * Stand-in for WCDB's DatabaseErrorHandler (com.tencent.wcdb): told when a database file turns out
 * corrupt.
 */
package com.tencent.wcdb;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase dbObj);
}
