/*
 * Holds one execution step code: 0 ready, 1 executing or 2 last step, with 0 until one is set.
 */
package com.bravimex.ir.blesdk;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 执行状态：准备、执行中、最后一步
 **/
public class CloudReipesExecuteType {
    /**
     * 准备
     */
    public static final int Cloud_Reipes_Execute_Ready = 0;

    /**
     * 执行中
     */
    public static final int Cloud_Reipes_Execute_Executing = 1;

    /**
     * 最后一步
     */
    public static final int Cloud_Reipes_Execute_Last_Step = 2;

    /**
     * Checked only in source; with source retention nothing of it remains at run time.
     */
    @IntDef({Cloud_Reipes_Execute_Ready, Cloud_Reipes_Execute_Executing, Cloud_Reipes_Execute_Last_Step})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Execute {

    }

    private @Execute
    int currentExecute;


    public CloudReipesExecuteType() {
    }

    public int getCurrentExecute() {
        return currentExecute;
    }

    /**
     * Only the field is annotated, so any int passed here is stored.
     */
    public void setCurrentExecute(int currentExecute) {
        this.currentExecute = currentExecute;
    }
}
