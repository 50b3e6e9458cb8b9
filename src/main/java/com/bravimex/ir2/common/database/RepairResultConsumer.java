/*
 * Receives the repair result on the main thread and only logs whether the repair succeeded or
 * failed, taking no further action.
 */
package com.bravimex.ir2.common.database;

import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class RepairResultConsumer implements Consumer<Boolean> {


    final CorruptionHandler handler;
    RepairResultConsumer(CorruptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(@NonNull Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Logger.d("--数据库修复成功--");
        }else{
            Logger.d("--数据库修复失败--");
        }
    }
}
