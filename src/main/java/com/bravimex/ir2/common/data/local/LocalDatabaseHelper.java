/*
 * Opens a prebuilt SQLite database that ships in the app's assets. The constructor copies the
 * asset file into the databases folder when it is absent, before SQLiteOpenHelper opens it.
 * onCreate and onUpgrade are empty, so the tables and rows come only from that asset file.
 * getDatabase builds a fresh helper on every call, so the existence check runs each time, but the
 * copy happens only while the file is missing.
 */
package com.bravimex.ir2.common.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 离线菜谱数据库操作
 */

public class LocalDatabaseHelper extends SQLiteOpenHelper {
    public static final int DB_VERSION = 18; //数据库版本
    public static final String DB_NAME = "qcw.db3"; //数据库文件名
    public static final String DB_PATH = "/data/data/com.bravimex.ir2/databases/"; //数据库路径
    public static final String TABLE_SINGLE = "singlemenu"; //native单品表
    public static final String TABLE_GROUP = "groupmenu"; //native菜单表
    public static final String TABLE_FAVGROUP = "favgroup"; //收藏菜单表

    public LocalDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                               int version) {
        super(context, name, factory, version);
        // Runs inside the constructor so the file is in place before getWritableDatabase opens it;
        // otherwise SQLiteOpenHelper would create an empty database, and with onCreate empty it
        // would have no tables.
        packDataBase(context);
    }

    public static SQLiteDatabase getDatabase(Context context) {
        LocalDatabaseHelper localDatabaseHelper = new LocalDatabaseHelper(context, DB_NAME, null, DB_VERSION);
        // Returns a writable handle from a new helper each time; the caller owns it and is
        // responsible for closing it.
        return localDatabaseHelper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 将assets下的数据库拷贝到设备
     */
    public void packDataBase(Context context) {
        File file = new File(DB_PATH + DB_NAME);
        // A file that already exists is never overwritten, so a changed asset reaches the device
        // only after the existing file is removed.
        if (!file.exists()) {//判断数据库文件是否存在，若不存在则执行导入
            File f = new File(DB_PATH);
            //判断数据库文件夹是否存在
            if (!f.exists()) {
                // mkdir creates only the last folder of DB_PATH, not any missing parent folders.
                f.mkdir();
            }
            InputStream is = null;
            OutputStream os = null;
            try {
                is = context.getAssets().open(DB_NAME); //assets目录下的数据库文件
                os = new FileOutputStream(DB_PATH + DB_NAME);
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
                // asset is written in chunks of 1024, 1024 and 452 bytes.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭输出流
                os.flush();
                os.close();
                //关闭输入流
                is.close();

            } catch (Exception e) {
                // A partial file is removed so the copy runs again on the next attempt.
                e.printStackTrace();
                closeQuietly(os);
                file.delete();
                // Rethrowing as a RuntimeException lets the failure leave the constructor, so no
                // helper is returned after a failed copy.
                throw new RuntimeException(e);
            } finally {
                closeQuietly(os);
                closeQuietly(is);
            }
        }
    }

    /**
     * Lets the catch and finally blocks close streams that may be null or already closed without
     * throwing again.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
