/*
 * When the database library reports corruption, this runs DatabaseRepairTask on the io scheduler
 * and hands its Boolean result to RepairResultConsumer on the main thread. The subscription it
 * keeps tells callers whether a repair is still running.
 */
package com.bravimex.ir2.common.database;

import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteDatabase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CorruptionHandler implements DatabaseErrorHandler {
    private Disposable repairDisposable;

    public boolean isRepairing() {
        // False until the first corruption report. After that it is true until the stream
        // completes, because completion disposes the subscription.
        if (repairDisposable == null) {
            return false;
        }
        else{
            return !repairDisposable.isDisposed();
        }
    }


    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        repairDisposable  = Observable.create(new DatabaseRepairTask(this, dbObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RepairResultConsumer(this));
    }
}
