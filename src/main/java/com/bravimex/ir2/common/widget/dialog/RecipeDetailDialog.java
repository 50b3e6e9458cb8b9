/*
 * Shows a two-button dialog with a title, built from a given layout, style and window size. The
 * right button always dismisses. The left button runs the LoginDialogCallBack and then dismisses,
 * but only when a callback is set; otherwise tapping it does nothing.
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

public class RecipeDetailDialog extends Dialog {
    private Button btnLeft;
    private TextView title;
    private Button btnRight;
    private LoginDialogCallBack mLoginDialogCallBack;
    private View line;

    public RecipeDetailDialog(@NonNull Context context) {
        this(context, R.layout.dialog_recipe_datail , R.style.dialog_recipe_detail, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Null or blank text is ignored, keeping the layout's own label.
     */
    public void setBtnLeft(String text) {
        if (text != null && !text.trim().isEmpty()) btnLeft.setText(text);
    }

    /**
     * Non-blank text also makes the right button visible; otherwise its visibility stays as the
     * layout defines it.
     */
    public void setBtnRight(String btnRight) {
        if (btnRight != null && !btnRight.trim().isEmpty()){
            this.btnRight.setText(btnRight);
            this.btnRight.setVisibility(View.VISIBLE);
            if (this.line != null) {
                this.line.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnLoginDialogCallBack(LoginDialogCallBack mLoginDialogCallBack) {
        this.mLoginDialogCallBack = mLoginDialogCallBack;
    }

    /**
     * An overload, not an override, of Dialog.setTitle(CharSequence): a String argument picks this
     * one and sets the custom title view, ignoring blank text.
     */
    public void setTitle(String title) {
        if (title != null && !title.trim().isEmpty()) this.title.setText(title);
    }

    public interface LoginDialogCallBack {
        void OnLoginDialogCallBack();
    }


    public RecipeDetailDialog(Context context, int layout, int style, int w, int h) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = w;
        params.height = h;
        getWindow().setAttributes(params);
        title = findViewById(R.id.title_dialog_recipe_detail);
        btnRight = findViewById(R.id.right_btn);
        btnRight.setOnClickListener(v -> dismiss());
        btnLeft = findViewById(R.id.left_btn);
        btnLeft.setOnClickListener(v -> {
            if (mLoginDialogCallBack != null) {
                mLoginDialogCallBack.OnLoginDialogCallBack();
                dismiss();
            }
        });
    }


}
