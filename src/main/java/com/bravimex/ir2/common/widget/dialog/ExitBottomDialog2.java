/*
 * Shows an exit confirmation sheet at the bottom of the screen that only its buttons can close.
 * Exit reports 0 and cancel reports 1 to one optional listener after dismissing. Its listener
 * interface is separate from ExitBottomDialog's, so an implementation of one cannot be passed to
 * the other.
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

/**
 *@Class:不可取消的退出提示框
 */
public class ExitBottomDialog2 extends Dialog {

    private Button cancelBtn;
    private Button exitBtn;
    private ExitClickListener listener;
    private Context mContext;
    private View view;

    public ExitBottomDialog2(@NonNull Context context) {
        this(context, R.layout.dialog_bottom_exit_2, R.style.dialog_bottom_exit,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
    }

    public ExitBottomDialog2(Context context, int layout, int style, int width, int height) {
        super(context, style);
        //加载view
        view = View.inflate(context, layout, null);
        //3.将自定义布局加载到弹窗
        setContentView(view);
        //4.设置弹窗的宽高
        setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside(true), which would otherwise make the dialog
        // cancelable again, this disables both the back key and, through the same cancelable flag,
        // outside touches.
        setCancelable(false);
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
     * Window animation and bottom gravity are applied after showing, on every call.
     */
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogInOut);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * A separate type with the same codes as in ExitBottomDialog: 0 for exit, 1 for cancel.
     */
    public interface ExitClickListener {
        int BTN_EXIT_NO = 1;
        int BTN_EXIT_YES = 0;

        void click(int i);
    }

}
