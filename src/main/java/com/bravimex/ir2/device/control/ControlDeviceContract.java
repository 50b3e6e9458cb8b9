package com.bravimex.ir2.device.control;

import com.bravimex.ir.blesdk.CloudReipesExecuteType;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.base.BaseModel;
import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

/**
 * MVP contract for the device control page. The Presenter forwards user commands, the Model sends
 * them over BLE, and the View shows the replies.
 */
public interface ControlDeviceContract {

    /**
     * Each command reports its result through a ReplyPackageCallback; turnOff takes no callback,
     * so it reports nothing back.
     */
    interface Model extends BaseModel {

        /**
         * 童锁开关
         */
        void childrenLockEnable(boolean enable, ReplyPackageCallback replyPackageCallback);

        /**
         * 发送烹饪
         * @param funType 功能类型
         * @param firePower 火力
         * @param timing 定时
         */
        void sendCooking(String funType, String firePower, String timing, ReplyPackageCallback replyPackageCallback);

        /**
         * 云菜谱 执行单步烹饪
         *
         * @param executeType 菜谱执行方式
         * @param step        步骤
         * @param level       火力档位
         * @param time        时长 HH:MM:SS
         * @param ratio       功率比 a/b
         * @param beep        是否鸣叫
         * @param recipeId    菜谱id
         */
        void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level, String time,
                                        String ratio, boolean beep, String recipeId, ReplyPackageCallback replyPackageCallback);

        /**
         * 恢复当前工作
         */
        void resumeCurrentWorking(ReplyPackageCallback replyPackageCallback);

        /**
         * 暂停当前工作
         */
        void suspendedCurrentWorking(ReplyPackageCallback replyPackageCallback);

        /**
         * 待机
         */
        void standby(ReplyPackageCallback replyPackageCallback);

        /**
         * 保温
         */
        void heatReservation(ReplyPackageCallback replyPackageCallback);

        /**
         * 关机
         */
        void turnOff();
    }

    /**
     * Receives each successful reply through displayData and each failure text through showError.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Gets the info string from a failed command's callback.
         */
        void showError(String errorMsg);

        /**
         * 蓝牙指令回调响应：状态、火力、定时
         * @param replyPackage 回调响应包
         */
        void displayData(ReplyPackage replyPackage);

        boolean isActive();
    }

    /**
     * Mirrors the Model's commands without callbacks; the implementation routes every reply to the
     * View.
     */
    interface Presenter extends BasePresenter{

        /**
         * 童锁开关
         */
        void childrenLockEnable(boolean enable);

        /**
         * 发送烹饪
         * @param funType 功能类型
         * @param firePower 火力
         * @param timing 定时
         */
        void sendCooking(String funType, String firePower, String timing);

        /**
         * 云菜谱 执行单步烹饪
         * @param executeType 菜谱执行方式
         * @param step        步骤
         * @param level       火力档位
         * @param time        时长 HH:MM:SS
         * @param ratio       功率比 a/b
         * @param beep        是否鸣叫
         * @param recipeId    菜谱id
         */
        void sendSingleStepCloudRecipes(CloudReipesExecuteType executeType, int step, String level, String time,
                                                       String ratio, boolean beep, String recipeId);

        /**
         * 恢复当前工作
         */
        void resumeCurrentWorking();

        /**
         * 暂停当前工作
         */
        void suspendedCurrentWorking();

        /**
         * 待机
         */
        void standby();

        /**
         * 保温
         */
        void heatReservation();

        /**
         * 关机
         */
        void turnOff();
    }

}
