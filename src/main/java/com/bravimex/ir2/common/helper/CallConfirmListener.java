/*
 * Handles the two buttons of the call-confirm dialog built by PhoneHelper: the left (cancel)
 * button does nothing, while the right button places a call to the stored number.
 */
package com.bravimex.ir2.common.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

final class CallConfirmListener implements MBaseSimpleDialog.OnMBaseSimpleDialogClickListener {
    final String phoneNumber;
    final Context context;

    CallConfirmListener(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog) {
    }

    @Override
    public void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog) {
        // Uses the context captured when the dialog was built.
        PhoneHelper.makePhoneCall(CallConfirmListener.this.context, phoneNumber);
    }
}
