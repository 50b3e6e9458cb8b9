/*
 * Turns view actions into model commands and routes each device reply back to the view. Every
 * command builds its own ReplyPackageCallback: a failure string goes to showError and a reply
 * package goes to displayData, but only while the view reports itself active. The constructor
 * registers itself with the view and then creates and initializes the model, so commands can be
 * issued as soon as construction returns.
 */
package com.bravimex.ir2.device.cooking;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

public class SmartCookingPresenter implements SmartCookingContract.Presenter {
    private SmartCookingContract.View mView;
    private SmartCookingContract.Model mModel;

    public SmartCookingPresenter(SmartCookingContract.View mView) {
        this.mView = mView;
        // Registering here means the view already holds this presenter before the caller receives
        // it.
        this.mView.setPresenter(this);
        mModel = new SmartCookingModel();
        // init fetches the BLE service; without this call every model command would reach a null
        // service.
        mModel.init();
    }

    /**
     * Nothing to do here; all setup happens in the constructor.
     */
    @Override
    public void start() {

    }

    @Override
    public void heatReservation() {
        mModel.heatReservation(new ReplyPackageCallback() {
            @Override
            public void fail(String response) {
                // A reply may arrive after the view has stopped being active; it is then dropped
                // instead of being shown.
                if (mView.isActive()) {
                    mView.showError(response);
                }
            }

            @Override
            public void success(ReplyPackage response) {
                if (mView.isActive()) {
                    mView.displayData(response);
                }
            }
        });
    }

    @Override
    public void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level, String time, String ratio, boolean beep, String recipeId) {
        // All parameters go to the model unchanged; no checks are made here on step, level, time
        // or ratio.
        mModel.sendSingleStepCloudRecipes(executeType, step, level, time, ratio, beep, recipeId, new ReplyPackageCallback() {
            @Override
            public void fail(String response) {
                if (mView.isActive()) {
                    mView.showError(response);
                }
            }

            @Override
            public void success(ReplyPackage response) {
                if (mView.isActive()) {
                    mView.displayData(response);
                }
            }
        });
    }

    @Override
    public void standby() {
        // Same reply routing as the other commands: an error goes to showError and a reply package
        // to displayData, each only while the view is active.
        mModel.standby(new ReplyPackageCallback() {
            @Override
            public void fail(String response) {
                if (mView.isActive()) {
                    mView.showError(response);
                }
            }

            @Override
            public void success(ReplyPackage response) {
                if (mView.isActive()) {
                    mView.displayData(response);
                }
            }
        });
    }

    @Override
    public void suspendedCurrentWorking() {
        // Both outcomes are passed to the view while it is active.
        mModel.suspendedCurrentWorking(new ReplyPackageCallback() {
            @Override
            public void fail(String s) {
                if (mView.isActive()) {
                    mView.showError(s);
                }
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                if (mView.isActive()) {
                    mView.displayData(replyPackage);
                }
            }
        });
    }
}
