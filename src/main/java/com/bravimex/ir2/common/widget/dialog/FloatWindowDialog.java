/*
 * Shows a bottom-anchored confirmation dialog with a content text, a confirm button and a cancel
 * button, and reports which button was pressed through ExitClickListener. The five-argument
 * constructor inflates the layout, sizes the window and wires both buttons; the one-argument
 * constructor supplies the default layout, style and a full-width, wrap-height size. Each button
 * click dismisses the dialog first and then passes BTN_AGREE or BTN_CANCEL to the listener, if one
 * is set. show applies the entry animation and bottom gravity once the window is showing.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tk.mediapicker.R;

public class FloatWindowDialog extends Dialog {

    /**
     * May be null, in which case a click still dismisses but notifies nobody; the click lambdas
     * read this field at click time, so it can be set any time before a press.
     */
    private ExitClickListener listener;
    private View view;
    private Button trueBtn;
    private Button cancelBtn;

    private Context mContext;


    public FloatWindowDialog(@NonNull Context context) {
        this(context, R.layout.dialog_permissions_setting, R.style.dialog_bottom_exit, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mContext = context;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // A null content leaves the layout's existing text in place; the TextView is looked up
        // again on each call.
        if (content != null) {
            TextView tv = (TextView) findViewById(R.id.id_tv_content);
            tv.setText(content);
        }
    }

    /**
     * 设置接口监听
     *
     * @param mListener
     */
    public void setListener(ExitClickListener mListener) {
        this.listener = mListener;
    }

    /**
     * 设置确定按钮
     **/
    public void setSureButtonText(String sureBtnText) {
        // Relies on the constructor having found btn_true in the layout; a null text keeps the
        // current label.
        if (sureBtnText != null) {
            trueBtn.setText(sureBtnText);
        }
    }


    @Override
    public void show() {
        super.show();
        // 设置窗口弹出动画
        getWindow().setWindowAnimations(R.style.dialogInOut);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 自定义底部dialog
     *
     * @param context // 上下文
     * @param resId   // 布局文件
     * @param style   // 样式
     * @param widthPx // 宽度
     * @param heingPx // 高度
     */
    public FloatWindowDialog(Context context, int resId, int style, int widthPx, int heingPx) {
        super(context, style);
        view = View.inflate(context, resId, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Stops the back key from cancelling the dialog.
        setCancelable(false);
        // The width and height go straight into the window's layout params, so both
        // WindowManager.LayoutParams constants such as MATCH_PARENT and pixel sizes are accepted.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = widthPx;
        attributes.height = heingPx;
        //将属性设置给窗体
        getWindow().setAttributes(attributes);

        trueBtn = (Button) findViewById(R.id.btn_true);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        // dismiss runs before the callback, so the dialog is already closing when the listener is
        // told the result.
        cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.click(ExitClickListener.BTN_CANCEL);
            }
        });
        trueBtn.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.click(ExitClickListener.BTN_AGREE);
            }
        });
    }

    /**
     * Result codes passed to click: 0 for the confirm button, 1 for the cancel button.
     */
    public interface ExitClickListener {
        int BTN_CANCEL = 1;
        int BTN_AGREE  = 0;

        void click(int result);
    }
}
