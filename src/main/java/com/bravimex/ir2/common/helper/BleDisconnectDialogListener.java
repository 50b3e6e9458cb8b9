/*
 * Dialog click handler whose left button does nothing; the right button clears
 * BleHelper.isShowing, which lets another error dialog open, and then calls
 * BleHelper.enterStandby.
 */
package com.bravimex.ir2.common.helper;

import android.app.Dialog;
import android.view.View;

import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

final class BleDisconnectDialogListener implements MBaseSimpleDialog.OnMBaseSimpleDialogClickListener {
    @Override
    public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

    }

    @Override
    public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
        BleHelper.isShowing = false;
        BleHelper.enterStandby();
    }
}
