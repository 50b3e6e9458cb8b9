/*
 * Shows an account-cancellation notice with scrollable text and a single agree button that only
 * closes the dialog. The window is sized after its layout is set, and the back key does not
 * dismiss it.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.AutoSplitTextView;

/**
 *@Class:注销账号弹框
 */
public class CancellationAccountDialog extends Dialog {

    private Context mContext;
    private AutoSplitTextView contentTV;
    private Button agreeBtn;

    public CancellationAccountDialog(@NonNull Context context) {
        this(context, R.layout.dialog_cancellation_account_layout, R.style.mbasewaitdialog_style,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CancellationAccountDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);

        setCanceledOnTouchOutside(true);
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelling back on, so this call has
        // to come after it; run in this order, back presses do not cancel and, because the
        // platform's outside-touch check also needs the dialog to be cancelable, outside touches
        // do not either.
        setCancelable(false);

        mContext = context;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);

        contentTV = findViewById(R.id.dialog_ugc_authorization_content_tv);
        // A scrolling movement method lets long notice text scroll inside the text view instead of
        // being cut off.
        contentTV.setMovementMethod(new ScrollingMovementMethod());

        agreeBtn = findViewById(R.id.dialog_ugc_authorization_ok_btn);
        // The agree button only dismisses the dialog and reports nothing back, so a caller who
        // needs to react must listen for the dismiss itself.
        agreeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }
}
