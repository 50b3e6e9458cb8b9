/*
 * Runnable that may show one stop dialog in response to a device reply. Only commandCode "50003"
 * passes the first check. Then fun "10087" shows the smart_cooking_stop message when
 * BaseApplication reports smart cooking off, and fun "10086" shows smart_recipe_mark_stop when
 * smart recipe creation is off.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.utils.AppUtils;

final class SmartCookingStopTask implements Runnable {
    final ReplyPackage replyPackage;

    SmartCookingStopTask(ReplyPackage replyPackage) {
        this.replyPackage = replyPackage;
    }

    @Override
    public void run() {
        if (!replyPackage.commandCode.equals("10004") && !replyPackage.commandCode.equals("10006") &&
                !replyPackage.commandCode.equals("10007") && replyPackage.commandCode.equals("50003")) {
            if (!BaseApplication.getInstance().isSmartCooking() && "10087".equals(replyPackage.fun)) {
                // BleHelper.isShowing is set before the dialog shows and cleared by
                // BleDisconnectDialogListener's right button, which stops a second dialog from
                // stacking.
                if (BleHelper.isShowing) {
                    return;
                }
                BleHelper.isShowing = true;
                BleHelper.showErrorDialog(AppUtils.getContext().getString(R.string.smart_cooking_stop));
            } else if (!BaseApplication.getInstance().isSmartRecipeCreation() && "10086".equals(replyPackage.fun)) {
                if (BleHelper.isShowing) {
                    return;
                }
                BleHelper.isShowing = true;
                BleHelper.showErrorDialog(AppUtils.getContext().getString(R.string.smart_recipe_mark_stop));
            }
        }
    }
}
