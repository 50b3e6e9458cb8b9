/*
 * Places phone calls directly, and shows a confirmation dialog whose right button places that call
 * through CallConfirmListener.
 */
package com.bravimex.ir2.common.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

public class PhoneHelper {
    @SuppressLint("MissingPermission")
    public static void makePhoneCall(Context context, String phoneNumber) {
        // ACTION_CALL dials without showing the dialer first, so the app needs the CALL_PHONE
        // permission at run time; without it startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public static void showCallConfirmDialog(Context context, String phoneNumber) {
        // The title is empty and the number itself is the message; the left button reads cancel
        // and the right button reads call.
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(context, "", phoneNumber, context.getString(R.string.cancel),
                                                         context.getString(R.string.call));
        dialog.setTitleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setMessageTextColor(R.color.gray_33);
        dialog.setLeftBtnTextColor(R.color.btn_text_color);
        dialog.setRightBtnTextColor(R.color.btn_text_color);
        // Tapping outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnMBaseSimpleDialogClickListener(new CallConfirmListener(context, phoneNumber));
        dialog.show();
    }
}
