/*
 * Connects a ControlDeviceContract.View to a ControlDeviceModel. Each command goes to the model
 * with a new anonymous ReplyPackageCallback, which sends failure text to showError and a reply
 * package to displayData. The constructor first registers the presenter on the view and then
 * creates and initialises the model, so commands can be issued as soon as it returns. turnOff is
 * the exception: it gets no callback and never updates the view.
 */
package com.bravimex.ir2.device.control;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

public class ControlDevicePresenter implements ControlDeviceContract.Presenter {

    private ControlDeviceContract.View mView;
    private ControlDeviceContract.Model mModel;

    public ControlDevicePresenter(ControlDeviceContract.View view) {
        this.mView = view;
        // The view gets its presenter reference before the model exists, so the view must not send
        // commands from setPresenter.
        this.mView.setPresenter(this);

        this.mModel = new ControlDeviceModel();
        // The model must be initialised before any command runs, or its service reference is still
        // null.
        this.mModel.init();
    }

    /**
     * All setup happens in the constructor, so this has nothing left to do.
     */
    @Override
    public void start() {

    }

    @Override
    public void childrenLockEnable(boolean enable) {
        // Each command builds its own callback, so overlapping replies each reach the view
        // separately, in whatever order the service delivers them.
        mModel.childrenLockEnable(enable, new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void sendCooking(String funType, String firePower, String timing) {
        mModel.sendCooking(funType, firePower, timing, new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level,
                                           String time, String ratio, boolean beep, String recipeId) {
        // The recipe step fields pass straight through, so the time and ratio formats must already
        // follow the contract's "HH:MM:SS" and "a/b".
        mModel.sendSingleStepCloudRecipes(executeType, step, level, time, ratio, beep, recipeId,
                new ReplyPackageCallback() {
                    @Override
                    public void fail(String info) {
                        mView.showError(info);
                    }

                    @Override
                    public void success(ReplyPackage replyPackage) {
                        mView.displayData(replyPackage);
                    }
                });
    }

    @Override
    public void resumeCurrentWorking() {
        // Resume, pause, standby and keep-warm all report their result to the view the same way as
        // the other commands.
        mModel.resumeCurrentWorking(new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void suspendedCurrentWorking() {
        mModel.suspendedCurrentWorking(new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void standby() {
        mModel.standby(new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void heatReservation() {
        mModel.heatReservation(new ReplyPackageCallback() {
            @Override
            public void fail(String info) {
                mView.showError(info);
            }

            @Override
            public void success(ReplyPackage replyPackage) {
                mView.displayData(replyPackage);
            }
        });
    }

    @Override
    public void turnOff() {
        // Power-off gives no reply, so any state change must reach the view another way.
        mModel.turnOff();
    }
}
