/*
 * Dialog click listener with both button handlers empty, so clicking either button runs no extra
 * code.
 */
package com.bravimex.ir2.common.helper;

import android.app.Dialog;
import android.view.View;

import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

final class EmptyDialogClickListener implements MBaseSimpleDialog.OnMBaseSimpleDialogClickListener {
    @Override
    public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

    }

    @Override
    public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {

    }
}
