/*
 * Stand-in for WCDB's RepairKit (com.tencent.wcdb.repair): recovers what can still be read of a
 * corrupt database. MasterInfo keeps a copy of the schema (sqlite_master) in a backup file; output
 * creates those tables in the new database and copies every row SQLite can still read from the old
 * file, table by table, through android.database.sqlite.
 */
package com.tencent.wcdb.repair;

import android.database.Cursor;

import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RepairKit {

    /** The tables of a database: name and CREATE statement. */
    public static class MasterInfo {
        final Map<String, String> tables = new LinkedHashMap<>();

        public static boolean save(SQLiteDatabase db, String path, byte[] key) {
            MasterInfo info = new MasterInfo();
            Cursor cursor = db.rawQuery("SELECT name, sql FROM sqlite_master WHERE type='table' AND sql IS NOT NULL"
                    + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
            while (cursor.moveToNext()) {
                info.tables.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
            StringBuilder text = new StringBuilder();
            for (String sql : info.tables.values()) {
                text.append(sql.replace('\n', ' ')).append('\n');
            }
            try {
                Files.write(new File(path).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public static MasterInfo load(String path, byte[] key, String[] tables) {
            MasterInfo info = new MasterInfo();
            try {
                for (String sql : Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8)) {
                    String[] words = sql.trim().split("[\\s(]+");
                    if (words.length > 2) {
                        info.tables.put(words[2].replace("\"", "").replace("`", ""), sql);
                    }
                }
            } catch (IOException e) {
                throw new SQLiteException("Cannot read master info " + path, e);
            }
            return info;
        }
    }

    private final String path;
    private final MasterInfo masterInfo;

    public RepairKit(String path, byte[] key, SQLiteCipherSpec cipher, MasterInfo masterInfo) {
        if (!new File(path).exists()) {
            throw new SQLiteException("No database at " + path);
        }
        this.path = path;
        this.masterInfo = masterInfo;
    }

    /**
     * Copies the readable rows into db; returns the number of tables copied, or -1 when nothing
     * could be read.
     */
    public int output(SQLiteDatabase db, int flags) {
        android.database.sqlite.SQLiteDatabase source;
        try {
            source = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                    android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        } catch (RuntimeException e) {
            return -1;
        }
        Map<String, String> tables = new LinkedHashMap<>();
        if (masterInfo != null) {
            tables.putAll(masterInfo.tables);
        } else {
            try (Cursor cursor = source.rawQuery("SELECT name, sql FROM sqlite_master WHERE type='table'"
                    + " AND sql IS NOT NULL AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
                while (cursor.moveToNext()) {
                    tables.put(cursor.getString(0), cursor.getString(1));
                }
            } catch (RuntimeException e) {
                source.close();
                return -1;
            }
        }
        int copied = 0;
        for (Map.Entry<String, String> table : tables.entrySet()) {
            try (Cursor rows = source.rawQuery("SELECT * FROM " + table.getKey(), null)) {
                db.execSQL(table.getValue());
                List<String> columns = new ArrayList<>();
                for (String column : rows.getColumnNames()) {
                    columns.add(column);
                }
                while (rows.moveToNext()) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    for (int i = 0; i < columns.size(); i++) {
                        values.put(columns.get(i), rows.getString(i));
                    }
                    db.insert(table.getKey(), null, values);
                }
                copied++;
            } catch (RuntimeException e) {
                // an unreadable table is left out
            }
        }
        source.close();
        return copied == 0 && !tables.isEmpty() ? -1 : copied;
    }

    public void release() {
    }
}
