package com.bravimex.ir.blesdk;

/**
 * Connection state of the cooker: 1 connected, 2 disconnecting, 3 disconnected or failed.
 */
public class CBConnectState {

    private int currentState;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
