/*
 * Builds a simple message dialog with a title, an optional message and one or two buttons. The
 * constructor inflates the layout, sizes the window and hides the message, the right button and
 * the divider line. setContent and setBtnRight show these only when given non-blank text. The left
 * button always dismisses, while the right button only calls the registered LoginDialogCallBack
 * and does not dismiss the dialog itself.
 */
package com.bravimex.ir2.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravimex.ir2.login.R;

/**
 * 弹窗
 */
public class LoginDialog extends Dialog {
    private Button btnLeft;
    private Button btnRight;
    private TextView title;
    private TextView content;
    private View line;
    private LoginDialogCallBack mLoginDialogCallBack;

    public LoginDialog(@NonNull Context context) {
        // Defaults are the login layout and style, full width and wrap-content height.
        this(context, R.layout.view_dialog_login, R.style.login_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LoginDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // The window size is applied through its layout attributes after setContentView.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        title = (TextView) findViewById(R.id.dialog_login_title);
        content = (TextView) findViewById(R.id.dialog_login_content);
        content.setVisibility(View.GONE);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnRight.setVisibility(View.GONE);
        line = findViewById(R.id.dialog_login_line);
        line.setVisibility(View.GONE);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Does nothing without a callback, and the dialog stays open either way.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLoginDialogCallBack != null) {
                    mLoginDialogCallBack.OnLoginDialogCallBack();
                }
            }
        });
    }

    public void setBtnLeft(String btnLeft) {
        // Null or blank text is ignored, keeping the layout's default label.
        if (btnLeft == null || btnLeft.trim().length() == 0) {
            return;
        }
        this.btnLeft.setText(btnLeft);
    }

    public void setBtnRight(String btnRight) {
        if (btnRight == null || btnRight.trim().length() == 0) {
            return;
        }
        this.btnRight.setText(btnRight);
        // The right button and the divider appear together, so the line only shows when it
        // separates two buttons.
        this.btnRight.setVisibility(View.VISIBLE);
        this.line.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        if (content == null || content.trim().length() == 0) {
            return;
        }
        this.content.setVisibility(View.VISIBLE);
        this.content.setText(content);
    }

    public void setOnLoginDialogCallBack(LoginDialog.LoginDialogCallBack mLoginDialogCallBack) {
        this.mLoginDialogCallBack = mLoginDialogCallBack;
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes into the layout's title view, not
     * the window title; blank text is ignored.
     */
    public void setTitle(String title) {
        if (title == null || title.trim().length() == 0) {
            return;
        }
        this.title.setText(title);
    }

    public interface LoginDialogCallBack {
        void OnLoginDialogCallBack();
    }
}
