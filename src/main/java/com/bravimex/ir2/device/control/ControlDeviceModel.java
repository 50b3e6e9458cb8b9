/*
 * Forwards each control command to the IRBLEService singleton and passes the reply callback
 * through unchanged. init must run before any command because it sets the service reference, and
 * ControlDevicePresenter calls it from its constructor. turnOff takes no callback, so no reply
 * comes back for it.
 */
package com.bravimex.ir2.device.control;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

public class ControlDeviceModel implements ControlDeviceContract.Model {

    /**
     * Null until init runs, so a command sent before init throws a NullPointerException.
     */
    IRBLEService mIRBLEService;

    @Override
    public void init() {
        // Only the shared singleton instance is kept, and no connection is opened here.
        mIRBLEService = IRBLEService.getInstance();
    }

    @Override
    public void childrenLockEnable(boolean enable, ReplyPackageCallback replyPackageCallback) {
        mIRBLEService.childrenLockEnable(enable, replyPackageCallback);
    }

    @Override
    public void sendCooking(String funType, String firePower, String timing, ReplyPackageCallback replyPackageCallback) {
        // The command is sent as sendCookingWithFunType, and the three strings are passed on
        // without checks.
        mIRBLEService.sendCookingWithFunType(funType, firePower, timing, replyPackageCallback);
    }

    @Override
    public void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level,
                                           String time, String ratio, boolean beep,
                                           String recipeId, ReplyPackageCallback replyPackageCallback) {
        // All single-step fields, the recipe id included, are forwarded unchanged.
        mIRBLEService.sendSingleStepCloudRecipes(executeType, step, level, time, ratio, beep,
                recipeId, replyPackageCallback);
    }

    @Override
    public void resumeCurrentWorking(ReplyPackageCallback replyPackageCallback) {
        mIRBLEService.resumeCurrentWorking(replyPackageCallback);
    }

    @Override
    public void suspendedCurrentWorking(ReplyPackageCallback replyPackageCallback) {
        mIRBLEService.suspendedCurrentWorking(replyPackageCallback);
    }

    @Override
    public void standby(ReplyPackageCallback replyPackageCallback) {
        mIRBLEService.standby(replyPackageCallback);
    }

    @Override
    public void heatReservation(ReplyPackageCallback replyPackageCallback) {
        mIRBLEService.heatReservation(replyPackageCallback);
    }

    @Override
    public void turnOff() {
        // Nothing is reported back to the caller for power-off.
        mIRBLEService.turnOff();
    }
}
