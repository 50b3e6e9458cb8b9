/*
 * Process-wide helper for the app database, built lazily by the first getInstance using a file
 * name chosen at that moment. It opens at version 2 with write-ahead logging and shares one
 * CorruptionHandler, which repairs the file when corruption is reported. Creating or upgrading the
 * schema goes through each table class in a fixed order and then saves a schema backup beside the
 * database file. DatabaseRepairTask reads that backup during repair.
 */
package com.bravimex.ir2.common.database;

import android.content.Context;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.database.tables.CacheMenuTable;
import com.bravimex.ir2.common.database.tables.CookingStepTable;
import com.bravimex.ir2.common.database.tables.FoodManageTable;
import com.bravimex.ir2.common.database.tables.MaterialsTable;
import com.bravimex.ir2.common.database.tables.RecordCookingTable;
import com.bravimex.ir2.common.database.tables.SelectPotTable;
import com.orhanobut.logger.Logger;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.repair.RepairKit;

public class Ir2DatabaseHelper extends SQLiteOpenHelper {
    private static volatile Ir2DatabaseHelper instance;
    /**
     * Starts as a default and is replaced in getInstance just before the first helper is built.
     * Readers such as the repair task see the new name only after that.
     */
    public static String databaseName = "IR2.db";

    public static final byte[] databaseKey = null;
    static final CorruptionHandler corruptionHandler = new CorruptionHandler();
    static final SQLiteCipherSpec cipherSpec = new SQLiteCipherSpec()
            .setPageSize(1024)
            .setSQLCipherVersion(2);


    private final String TAG = Ir2DatabaseHelper.class.getCanonicalName();


    /**
     * Double-checked locking on the volatile field means one helper is built even when several
     * threads call this at once. The name is set before the constructor because the constructor
     * passes it to the superclass.
     */
    public static Ir2DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (Ir2DatabaseHelper.class) {
                if (instance == null) {
                    databaseName = "IR2_" + ReadLocalFileUtils.getAda() + ".db";
                    instance = new Ir2DatabaseHelper(BaseApplication.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * After this, the next getInstance builds a new helper and recomputes the name.
     */
    public static void closeInstance() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    private Ir2DatabaseHelper(Context context) {
        super(context, databaseName, null, cipherSpec, null, 2, corruptionHandler);
        setWriteAheadLoggingEnabled(true);
    }

    public boolean isRepairing() {
        return corruptionHandler.isRepairing();
    }

    /**
     * Returns the helper's writable database. If that is null or closed, it instead opens a
     * connection directly on the same path in WAL mode. Either way, asynchronous checkpointing is
     * switched on before returning.
     */
    public SQLiteDatabase getWritableDatabaseSafely() {
        SQLiteDatabase database = getWritableDatabase();
        if (database == null || !database.isOpen()) {
            if (database != null) {
                database.close();
            }

            Logger.t(TAG).e("数据库未打开！");
            database = SQLiteDatabase.openOrCreateDatabaseInWalMode(
                    BaseApplication.getInstance().getDatabasePath(databaseName).getPath(),
                    databaseKey,
                    cipherSpec,
                    null);
        }

        if (!database.getAsyncCheckpointEnabled()) {
            database.setAsyncCheckpointEnabled(true);
        }

        return database;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        RecordCookingTable.createTable(db);
        SelectPotTable.createTable(db);
        MaterialsTable.createTable(db);
        FoodManageTable.createTable(db);
        CookingStepTable.createTable(db);
        CacheMenuTable.createTable(db);
        RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", databaseKey);

        // A fresh database runs the same 1 to 2 migration as an upgraded one, so version 2 table
        // changes are written once.
        onUpgrade(db, 1, 2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        RecordCookingTable.onUpgrade(db, oldVersion, newVersion);
        SelectPotTable.onUpgrade(db, oldVersion, newVersion);
        MaterialsTable.onUpgrade(db, oldVersion, newVersion);
        FoodManageTable.onUpgrade(db, oldVersion, newVersion);
        CookingStepTable.onUpgrade(db, oldVersion, newVersion);
        CacheMenuTable.onUpgrade(db, oldVersion, newVersion);

        // Saved after every schema change so the repair backup matches the current tables.
        RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", databaseKey);
    }
}
