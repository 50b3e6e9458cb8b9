/*
 * Holds one adapter state code from the six constants below, numbered 0 to 5, with 0 (unknown) as
 * the value until one is set.
 */
package com.bravimex.ir.blesdk;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 蓝牙当前状态
 */

public class CBManagerState {
    /**
     * 未知
     */
    public static final int CBManagerStateUnknown = 0;
    /**
     * 重置中
     */
    public static final int CBManagerStateResetting = 1;
    /**
     * 蓝牙不支持
     */
    public static final int CBManagerStateUnsupported = 2;
    /**
     * 无权限的
     */
    public static final int CBManagerStateUnauthorized = 3;
    /**
     * 断电
     */
    public static final int CBManagerStatePoweredOff = 4;
    /**
     * 通电
     */
    public static final int CBManagerStatePoweredOn = 5;

    /**
     * With source retention this check applies only to source code and nothing of it remains at
     * run time.
     */
    @IntDef({CBManagerStateUnknown, CBManagerStateResetting, CBManagerStateUnsupported, CBManagerStateUnauthorized, CBManagerStatePoweredOff, CBManagerStatePoweredOn})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }

    private @State
    int currentState;


    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
