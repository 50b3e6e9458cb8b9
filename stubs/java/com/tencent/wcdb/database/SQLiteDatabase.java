/*
 * Stand-in for WCDB's SQLiteDatabase (com.tencent.wcdb.database), whose native library cannot load
 * on this JVM host: hands every call on to android.database.sqlite.SQLiteDatabase. Without a key
 * the file is plain SQLite, as WCDB writes it then.
 */
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.DatabaseErrorHandler;

import java.io.File;

public class SQLiteDatabase {

    /** Makes the cursors of queries; the app passes none. */
    public interface CursorFactory {
    }

    final android.database.sqlite.SQLiteDatabase db;
    private boolean asyncCheckpoint;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabaseInWalMode(String path, byte[] password,
                                                               SQLiteCipherSpec cipher, CursorFactory factory) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
        db.enableWriteAheadLogging();
        return new SQLiteDatabase(db);
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, byte[] password, SQLiteCipherSpec cipher,
                                                      CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new RowCursor(db.rawQuery(sql, selectionArgs));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public String getPath() {
        return db.getPath();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    /** WAL checkpoints run on SQLite's own schedule here; the flag is only kept. */
    public boolean getAsyncCheckpointEnabled() {
        return asyncCheckpoint;
    }

    public void setAsyncCheckpointEnabled(boolean enabled) {
        asyncCheckpoint = enabled;
    }

    public void close() {
        db.close();
    }

    private static class RowCursor extends CursorWrapper implements Cursor {
        RowCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
