/*
 * Mutable holder for a single hide flag, false until setHide is called.
 */
package com.bravimex.ir2.common.data.bean;

public class FullSreen {
    private boolean isHide;

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
