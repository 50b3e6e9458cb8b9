/*
 * Gives the DAO subclasses guarded access to the database held by Ir2DatabaseHelper's singleton.
 * Each helper first refuses work while the helper reports a repair in progress, then fetches the
 * writable database and acts only if it is open. Failures are logged and never thrown to the
 * caller; they become sentinel returns instead: -1 for insertRow, 0 for the two deletes, and null
 * for the query and the compiled statement.
 */
package com.bravimex.ir2.common.cache.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.bravimex.ir2.common.database.Ir2DatabaseHelper;
import com.orhanobut.logger.Logger;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteStatement;

public class BaseDao {

    /**
     * The Logger tag is Ir2DatabaseHelper's canonical class name, not this class's, so these
     * messages appear under the helper's tag.
     */
    final private String tag = Ir2DatabaseHelper.class.getCanonicalName();

    /**
     * Returns the row id from SQLiteDatabase.insert. It returns -1 for an empty table name, null
     * values, a repair in progress, a closed or missing database, or any exception.
     */
    protected long insertRow(String table, ContentValues values) {

        try {

            if (TextUtils.isEmpty(table) || values == null) {
                return -1;
            }

            if (Ir2DatabaseHelper.getInstance().isRepairing()) {
                Logger.t(tag).e("---数据库正在修复中！--");
                return -1;
            } else {
                SQLiteDatabase sqLiteDatabase = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    return sqLiteDatabase.insert(table, null, values);
                }
            }
        } catch (Exception e) {
            Logger.t(tag).e("--数据库插入失败--table=" + table);
        }
        return -1;
    }

    /**
     * Returns 1 whenever the delete call finishes without throwing, even if no row matched, and 0
     * otherwise; the affected-row count is not passed on. A null whereClause deletes every row of
     * the table.
     */
    protected int deleteRows(String table, String whereClause, String[] whereArgs) {
        try {
            if (Ir2DatabaseHelper.getInstance().isRepairing()) {
                Logger.t(tag).e("---数据库正在修复中！--");
            } else {
                SQLiteDatabase sqLiteDatabase = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.delete(table, whereClause, whereArgs);
                    Logger.t(tag).d("删除成功");
                    return 1;
                }
            }
        } catch (Exception e) {
            Logger.t(tag).e("--删除出错--table=" + table);
        }
        return 0;
    }

    /**
     * Returns the cursor already moved to its first row, so callers can read it at once and must
     * close it. An empty result is closed here and reported as null, the same as a repair, a
     * closed database or an error.
     */
    protected Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            if (Ir2DatabaseHelper.getInstance().isRepairing()) {
                Logger.t(tag).e("---数据库正在修复中！--");
            } else {
                SQLiteDatabase sqLiteDatabase = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    Cursor cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
                    if (cursor != null) {
                        // Moving to the first row here is what lets an empty result be told apart
                        // and closed before returning.
                        if (cursor.moveToFirst()) {
                            return cursor;
                        } else {
                            cursor.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.t(tag).e("--查询出错--sql=" + sql);
        }
        return null;
    }

    /**
     * The caller owns the returned statement and must close it. Null means the database was
     * repairing, unavailable, or rejected the SQL.
     */
    protected SQLiteStatement compileStatement(String sql) {
        try {
            if (Ir2DatabaseHelper.getInstance().isRepairing()) {
                Logger.t(tag).e("---数据库正在修复中！--");
                return null;
            } else {
                SQLiteDatabase sqLiteDatabase = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    return sqLiteDatabase.compileStatement(sql);
                }
            }
        } catch (Exception e) {
            Logger.t(tag).e("--statement出错--" + sql);
        }
        return null;
    }


    /**
     * Runs the given SQL text through execSQL with no bound arguments. It returns 1 if nothing
     * threw and 0 otherwise, so success does not mean that any row was removed.
     */
    protected int delete(String sql) {
        int result = 0;
        try {
            if (Ir2DatabaseHelper.getInstance().isRepairing()) {
                Logger.t(tag).e("---数据库正在修复中！--");
                return 0;
            } else {
                SQLiteDatabase sqLiteDatabase = Ir2DatabaseHelper.getInstance().getWritableDatabaseSafely();
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.execSQL(sql);
                    result = 1;
                    Logger.t(tag).d("删除成功");
                    return 1;
                }
            }
        } catch (Exception e) {
            Logger.t(tag).e("---删除出错--sql=" + sql);
        }

        return result;
    }
}
