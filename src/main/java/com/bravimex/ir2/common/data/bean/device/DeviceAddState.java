package com.bravimex.ir2.common.data.bean.device;

/**
 * Event: a cooker was added (1) or not (0).
 */
public class DeviceAddState {
    private int currentState;

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
