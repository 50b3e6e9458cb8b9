/*
 * Rebuilds a corrupted database file. It closes the shared helper, loads the saved schema backup
 * if it can, has RepairKit write what it recovers into a fresh side file, then swaps that file in
 * for the original. It emits one Boolean, true only when every step succeeded, then completes.
 */
package com.bravimex.ir2.common.database;

import com.bravimex.ir2.common.base.BaseApplication;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteException;
import com.tencent.wcdb.repair.RepairKit;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.File;

class DatabaseRepairTask implements ObservableOnSubscribe<Boolean> {

    final CorruptionHandler handler;
    final SQLiteDatabase database;

    DatabaseRepairTask(CorruptionHandler handler, SQLiteDatabase database) {
        this.handler = handler;
        this.database = database;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
        // The helper is closed first so the file is not in use while it is read, deleted and
        // replaced.
        if (database != null && database.isOpen()) {
            Ir2DatabaseHelper.getInstance().close();
        }

        File dbFile = BaseApplication.getInstance().getApplicationContext().
                getDatabasePath(Ir2DatabaseHelper.databaseName);
        File mbakFile = new File(dbFile.getPath() + "-mbak");

        File recoverFile = BaseApplication.getInstance().getApplicationContext().
                getDatabasePath(Ir2DatabaseHelper.databaseName + "-recover");

        boolean success = true;

        RepairKit kit = null;
        SQLiteDatabase recoverDatabase = null;
        RepairKit.MasterInfo masterInfo = null;
        // If the backup is missing or unreadable, the kit still runs with null master info and
        // works from the corrupted file alone.
        if (mbakFile.exists()){
            try{
                masterInfo = RepairKit.MasterInfo.load(mbakFile.getPath(), Ir2DatabaseHelper.databaseKey, null);
            } catch (SQLiteException e){
                // unreadable backup: repair without master info
                masterInfo = null;
            }
        }

        try {
            kit = new RepairKit(dbFile.getPath(),
                    Ir2DatabaseHelper.databaseKey, Ir2DatabaseHelper.cipherSpec, masterInfo);

            // output tables
            if (recoverFile.exists()){
                // Removes a side file left by an earlier attempt, so output writes into an empty
                // database.
                recoverFile.delete();
            }

            recoverDatabase = SQLiteDatabase.openOrCreateDatabase(recoverFile, Ir2DatabaseHelper.databaseKey, Ir2DatabaseHelper.cipherSpec, null, null);
            // A -1 from output is turned into SQLiteException so it reaches the same catch as the
            // other failures.
            if (kit.output(recoverDatabase, 0) == -1){
                throw new SQLiteException("Repair returns false on output.");
            }

            // set database pragma if any
            recoverDatabase.setVersion(2);

            // The version of 2 set just above matches the helper's version, so the helper will not
            // rerun onCreate or onUpgrade on the swapped-in file. The database is closed and the
            // kit released before the rename, and kit is nulled so finally does not release it
            // twice.
            recoverDatabase.close();
            kit.release();
            kit = null;

            // The rename is tried only after the original was deleted. A failure in either step
            // ends with success false.
            if (!dbFile.delete() || !recoverFile.renameTo(dbFile)){
                throw new SQLiteException("Cannot rename database.");
            }

        } catch (SQLiteException e){
            success = false;
        } finally {
            // Frees whatever an exception left open partway through the try block.
            if (kit != null){
                kit.release();
            }
            if (recoverDatabase != null && recoverDatabase.isOpen()){
                recoverDatabase.close();
            }
        }
        // Emitted on the io thread. The observeOn set in CorruptionHandler moves delivery to the
        // main thread.
        emitter.onNext(success);
        emitter.onComplete();
    }

}
