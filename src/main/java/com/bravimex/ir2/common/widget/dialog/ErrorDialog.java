/*
 * Shows an error message with a title, optional body text and one or two buttons. The constructor
 * hides the body, the right button and its divider, and these appear only when matching non-blank
 * text is set. Each button dismisses the dialog and then runs its own optional callback.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

public class ErrorDialog extends Dialog {
    private Button btnLeft;
    private Button btnRight;
    private ErrorCallBack mErrorLeftCallBack;
    private ErrorCallBack mErrorRightCallBack;
    private TextView title;
    private TextView content;
    private View line;

    public ErrorDialog(@NonNull Context context) {
        this(context, R.layout.dialog_error, R.style.error_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Outside touches cancel without running either callback, since only the button handlers call
     * them.
     */
    public ErrorDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);

        title = findViewById(R.id.dialog_login_title);
        content = findViewById(R.id.dialog_login_content);
        // Hidden by default so that an error with only a title shows no empty body; setContent
        // reveals it.
        content.setVisibility(View.GONE);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        btnRight.setVisibility(View.GONE);
        line = findViewById(R.id.dialog_login_line);
        line.setVisibility(View.GONE);
        btnLeft.setOnClickListener(v -> {
            dismiss();
            if (mErrorLeftCallBack != null){
                mErrorLeftCallBack.OnErrorDialogCallBack();
            }
        });
        btnRight.setOnClickListener(v -> {
            dismiss();
            if (mErrorRightCallBack != null){
                mErrorRightCallBack.OnErrorDialogCallBack();
            }
        });
    }

    /**
     * Null or whitespace-only text is ignored, so the label from the layout stays; the left button
     * is always visible.
     */
    public void setBtnLeft(String leftBtn) {
        if(leftBtn==null||leftBtn.trim().length()==0){
            return;
        }
        this.btnLeft.setText(leftBtn);
    }

    /**
     * Setting non-blank text is the only way to show the right button, and its divider is shown
     * together with it. For example, setBtnRight("Retry") makes both visible, while setBtnRight("
     * ") leaves both hidden.
     */
    public void setBtnRight(String rightBtn) {
        if(rightBtn==null||rightBtn.trim().length()==0){
            return;
        }
        btnRight.setText(rightBtn);
        btnRight.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }

    public  void setContent(String  textviewTxt){
        if(textviewTxt==null||textviewTxt.trim().length()==0){
            return;
        }
        content.setVisibility(View.VISIBLE);
        content.setText(textviewTxt);
    } ;


    /**
     * 按钮的回调接口
     */
    public interface ErrorCallBack {
        void OnErrorDialogCallBack();
    }

    public void setOnLeftCallBack(ErrorCallBack callBack) {
            this.mErrorLeftCallBack = callBack;
    }


    public void setOnRightCallBack(ErrorCallBack callBack){
        this.mErrorRightCallBack = callBack ;
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes to the title view in the layout;
     * blank or null text keeps the layout's title.
     */
    public void setTitle(String title) {
        if(title==null||title.trim().length()==0){
            return;
        }
        this.title.setText(title);
    }
}
