/*
 * Shows a dialog asking the user to accept the privacy policy. Tapping agree stores the acceptance
 * and closes the dialog. Tapping the policy row passes the policy URL to the web page helper.
 */
package com.bravimex.ir2.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.login.R;

public class PrivacyDialog extends Dialog {

    private LinearLayout privacydialogpolicy;
    private TextView privacyagreebtn;

    public PrivacyDialog(@NonNull Context context) {
        this(context, R.layout.dialog_privacy,
                R.style.privacy_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PrivacyDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // Because this call comes after setCanceledOnTouchOutside(true), it leaves the dialog
        // non-cancelable. The back key therefore does not close it, and the agree button's
        // dismiss() is the exit wired here.
        setCancelable(false);

        privacydialogpolicy = findViewById(R.id.privacy_dialog_policy);
        privacyagreebtn = findViewById(R.id.privacy_agree_btn);
        privacyagreebtn.setOnClickListener(v -> {
            // Acceptance is written as true before the dialog closes; no path in this class writes
            // false.
            WriteLocalFileUtils.putAgreement(true);
            dismiss();
        });
        privacydialogpolicy.setOnClickListener(v -> ToWebActivityHelper.putUrl(IrUrls.privacyPolicyUrl));
    }
}
