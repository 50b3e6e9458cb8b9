/*
 * Stand-in for WCDB's SQLiteStatement (com.tencent.wcdb.database): a compiled statement, run by
 * android.database.sqlite (Robolectric runs real SQLite).
 */
package com.tencent.wcdb.database;

public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
