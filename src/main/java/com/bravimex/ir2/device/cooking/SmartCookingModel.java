/*
 * Forwards each smart cooking command, with the caller's callback and unchanged arguments, to the
 * IRBLEService singleton. The service is fetched in init rather than in the constructor, so init
 * must run before any command or the field is still null. SmartCookingPresenter calls init right
 * after constructing the model.
 */
package com.bravimex.ir2.device.cooking;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

public class SmartCookingModel implements SmartCookingContract.Model {

    /**
     * Set only by init; stays null until then.
     */
    IRBLEService mIRBLEService;


    public SmartCookingModel() {

    }

    @Override
    public void init() {
        mIRBLEService = IRBLEService.getInstance();
    }

    @Override
    public void heatReservation(ReplyPackageCallback callback) {
        mIRBLEService.heatReservation(callback);
    }

    @Override
    public void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level, String time, String ratio, boolean beep, String recipeId, ReplyPackageCallback callback) {
        mIRBLEService.sendSingleStepCloudRecipes(executeType, step, level, time, ratio, beep, recipeId, callback);
    }

    @Override
    public void standby(ReplyPackageCallback callback) {
        mIRBLEService.standby(callback);
    }

    @Override
    public void suspendedCurrentWorking(ReplyPackageCallback callback) {
        mIRBLEService.suspendedCurrentWorking(callback);
    }
}
