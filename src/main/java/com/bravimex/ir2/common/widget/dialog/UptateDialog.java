/*
 * Shows an update prompt with a message, an update button and an optional cancel button. The
 * constructor sizes the window, finds the views and uses showCancel to decide whether the cancel
 * button and its divider appear. Update closes the dialog and then calls the callback set through
 * setOnUpdateCallBack, while cancel only closes it.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

public class UptateDialog extends Dialog {
    private TextView text;
    private Button update;
    private Button cancel;
    private View btn_center_line;
    private UpdateCallBack mUpdateCallBack;

    public UptateDialog(@NonNull Context context, boolean showCancel) {
       // -1 and -2 mean full screen width and height that fits the content.
       this(context, R.layout.dialog_update, R.style.mbasewaitdialog_style, -1, -2, showCancel);
    }

    /**
     * The views are found in the constructor, so the message can be set any time after
     * construction, before or after show().
     */
    public void setContent(String context) {
        text.setText(context);
    }

    public void setOnUpdateCallBack(UpdateCallBack l) {
        this.mUpdateCallBack = l;
    }

    public UptateDialog(Context context, int layoutID, int style, int width, int height, boolean showCancel) {
        super(context, style);
        setContentView(layoutID);
        setCanceledOnTouchOutside(true);
        setCancelable(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        getWindow().setAttributes(layoutParams);

        text = findViewById(R.id.dialog_update_content);
        update = findViewById(R.id.btn_update);
        cancel = findViewById(R.id.btn_cancel);
        btn_center_line = findViewById(R.id.btn_center_line);

        // The divider is hidden along with the cancel button so that a lone update button has no
        // separator beside it; GONE also frees the space the two views used.
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
            btn_center_line.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
            btn_center_line.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(v -> dismiss());
        update.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed; with no callback set, the button only closes the dialog.
            dismiss();
            if (mUpdateCallBack != null) {
                mUpdateCallBack.update();
            }
        });
    }

    public interface  UpdateCallBack {
        public void update();
    }
}
