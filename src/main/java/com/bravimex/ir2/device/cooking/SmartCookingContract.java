/*
 * Declares the view, presenter and model roles for the smart cooking screen. Each presenter
 * command mirrors a model command minus the callback. The presenter supplies a
 * ReplyPackageCallback, the model passes it on with the command, and the reply reaches the view as
 * displayData on success or showError on failure.
 */
package com.bravimex.ir2.device.cooking;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.base.BaseModel;
import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface SmartCookingContract {

    interface View extends BaseView<Presenter> {
        void displayData(ReplyPackage response);

        void showError(String response);

        /**
         * The presenter checks this before passing on each reply; a false result drops the reply.
         */
        boolean isActive();
    }

    interface Presenter extends BasePresenter {
        //保温
        void heatReservation();

        //发送云处方指令（单步）
        void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType,
                                        int step,
                                        String level,
                                        String time,
                                        String ratio,
                                        boolean beep,
                                        String recipeId);

        void standby();

        void suspendedCurrentWorking();
    }

    /**
     * Each command takes the callback that will receive the device's reply or failure message.
     */
    interface Model extends BaseModel {

        //保温
        void heatReservation(ReplyPackageCallback callback);

        //发送云处方指令（单步）
        void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType,
                                        int step,
                                        String level,
                                        String time,
                                        String ratio,
                                        boolean beep,
                                        String recipeId,
                                        ReplyPackageCallback callback);

        void standby(ReplyPackageCallback callback);

        void suspendedCurrentWorking(ReplyPackageCallback callback);
    }
}
