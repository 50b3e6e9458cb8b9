/*
 * Shows a full-screen, non-cancelable tip dialog over the foreground activity. When no live
 * activity is available it is shown as a system alert window instead. Its dismissal is reported to
 * one OnDismissListener. showContext builds a fresh dialog on every call.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.home.R;

public class RecordScreenOffDialog {
    private OnDismissListener mListener;
    private Dialog tipsDialog;
    private Activity activity = null;


    /**
     * Does nothing, the listener included, when no dialog was shown or the activity captured by
     * showContext is null or finishing.
     */
    public void dialogDismiss() {
        if (tipsDialog != null && activity != null && !activity.isFinishing()) {
            tipsDialog.dismiss();
            if (mListener != null) {
                mListener.onDismissListener();
            }
        }
    }

    public interface OnDismissListener {
        void onDismissListener();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    /**
     * Any earlier dialog is dismissed first. A live foreground activity takes precedence over the
     * given context, and with neither of them nothing is shown.
     */
    public void showContext(Context context) {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        activity = BaseApplication.getInstance().getCurrentActivity();
        boolean currentIsActive = activity != null && !activity.isFinishing();
        if (currentIsActive) {
            context = activity;
        } else if (context == null) {
            return;
        }


        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_record_screen, null);
        Button btn_click = view.findViewById(R.id.btn_click);
        tipsDialog = new Dialog(context, R.style.transparent_dialog);
        // The content is sized to the display width plus 50 pixels and the full display height.
        tipsDialog.setContentView(view, new LinearLayout.LayoutParams(windowManager.getDefaultDisplay().getWidth() + 50, windowManager.getDefaultDisplay().getHeight()));
        tipsDialog.setCancelable(false);
        btn_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
                if (mListener != null) {
                    mListener.onDismissListener();
                }
            }
        });

        // Without an activity, the dialog is given the system alert window type so it can appear
        // from a non-activity context.
        if (!currentIsActive) {
            tipsDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        tipsDialog.show();
    }

}
