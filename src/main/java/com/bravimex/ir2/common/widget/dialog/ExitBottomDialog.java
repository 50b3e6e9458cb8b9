/*
 * Shows an exit confirmation sheet at the bottom of the screen with exit and cancel buttons. Each
 * button dismisses the dialog and then reports a choice code to one optional listener. show()
 * applies the slide animation and bottom gravity after showing, and outside touches dismiss
 * without reporting.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.bravimex.ir2.common.R;

public class ExitBottomDialog extends Dialog {
    private Button cancelBtn;
    private Button exitBtn;
    private ExitClickListener listener;
    private Context mContext;
    private View view;

    /**
     * Choice codes passed to click: 0 means exit was chosen and 1 means cancel.
     */
    public interface ExitClickListener {
        int BTN_EXIT_NO = 1;
        int BTN_EXIT_YES = 0;

        void click(int exit);
    }

    public ExitBottomDialog(@NonNull Context context) {
        this(context, R.layout.dialog_bottom_exit, R.style.dialog_home_bottom,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
    }

    /**
     * The layout is inflated into a view before setContentView so the button lookups below search
     * that view; the window is then sized to the given width and height.
     */
    public ExitBottomDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        //加载view
        view = View.inflate(context, layout, null);
        //3.将自定义布局加载到弹窗
        setContentView(view);
        //4.设置弹窗的宽高
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);


        exitBtn = (Button) findViewById(R.id.btn_exit);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);

        cancelBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.click(ExitClickListener.BTN_EXIT_NO);
            }
        });

        exitBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.click(ExitClickListener.BTN_EXIT_YES);
            }

        });
    }

    public void setListener(ExitClickListener listener) {
        this.listener = listener;
    }


    /**
     * Animation and gravity are set on the window after super.show(), so they take effect each
     * time the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogInOut);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
