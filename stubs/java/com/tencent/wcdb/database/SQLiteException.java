/*
 * Stand-in for WCDB's SQLiteException (com.tencent.wcdb.database).
 */
package com.tencent.wcdb.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {

    public SQLiteException(String message) {
        super(message);
    }

    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
