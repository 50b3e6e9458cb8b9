/*
 * Shows a bottom sheet of forgot-password choices and reports the picked one through
 * ForgetPasswordCallBack. The constructor inflates the layout, sizes the window and wires each
 * row. The account, password and phone rows pass their constant to call, which notifies the
 * callback and dismisses, while the cancel row only dismisses. show places the window at the
 * bottom with its animation.
 */
package com.bravimex.ir2.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bravimex.ir2.login.R;

/**
 * 忘记密码选项弹窗
 */
public class LoginForgetDialog extends Dialog {
    /**
     * Choice codes passed to OnForgetPasswordCallBack; the cancel row dismisses without reporting
     * CANCEL.
     */
    public static final int PHONE = 1;
    public static final int PASSWORD = 2;
    public static final int ACCOUNT = 3;
    public static final int CANCEL = 4;

    private ForgetPasswordCallBack mForgetPasswordCallBack;
    private Context mContext;

    public LoginForgetDialog(@NonNull Context context) {
        this(context, R.layout.view_dialog_forget_password, R.style.forget_password_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only this constructor stores the context.
        this.mContext = context;
    }

    public LoginForgetDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        initActions();
    }

    private void initActions() {
        findViewById(R.id.forget_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(ACCOUNT);
            }
        });
        findViewById(R.id.forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(PASSWORD);
            }
        });
        findViewById(R.id.forget_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(PHONE);
            }
        });
        findViewById(R.id.forget_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Without a callback the click does nothing and the dialog stays open; with one, the callback
     * runs before the dialog is dismissed.
     */
    private void call(int type) {
        if (mForgetPasswordCallBack != null) {
            mForgetPasswordCallBack.OnForgetPasswordCallBack(type);
            dismiss();
        }
    }

    public void setForgetPasswordCallBack(ForgetPasswordCallBack mForgetPasswordCallBack) {
        this.mForgetPasswordCallBack = mForgetPasswordCallBack;
    }

    @Override
    public void show() {
        // The animation and gravity are set after super.show, on the window that is now showing.
        super.show();
        getWindow().setWindowAnimations(R.style.dialogInOut);
        getWindow().setGravity(Gravity.BOTTOM);

    }

    public interface ForgetPasswordCallBack {
        void OnForgetPasswordCallBack(int type);
    }


}
