/*
 * Shows a centred waiting dialog with an optional message, whose view is hidden whenever the text
 * is null or empty. Both show variants set the same gravity, translucent background and content
 * view before displaying, so the dialog closes on back but not on an outside touch.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

/**
 * 等待自定义对话框
 */

public class MBaseWaitDialog extends Dialog {
    private Context context;

    private View dialogView;

    private TextView wait_tv;

    public MBaseWaitDialog(Context context) {
        super(context, R.style.mbasewaitdialog_style);
        this.context = context;
        init();
    }

    private void init(){
        dialogView = LayoutInflater.from(context).inflate(R.layout.mbasewaitdialog_layout, null);
        wait_tv = dialogView.findViewById(R.id.wait_tv);
    }

    /**
     * Can be called before or while the dialog is showing; show() without arguments keeps whatever
     * text was set here.
     */
    public void setWaitTv(CharSequence waitTv) {
        if(TextUtils.isEmpty(waitTv)){
            this.wait_tv.setText("");
            this.wait_tv.setVisibility(View.GONE);
        }else{
            this.wait_tv.setText(waitTv);
            this.wait_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Behaves as setWaitTv(waitTv) followed by show().
     */
    public void show(CharSequence waitTv) {
        if(TextUtils.isEmpty(waitTv)){
            this.wait_tv.setText("");
            this.wait_tv.setVisibility(View.GONE);
        }else{
            this.wait_tv.setText(waitTv);
            this.wait_tv.setVisibility(View.VISIBLE);
        }
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//窗口居中
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);//设置半透明效果
        this.setContentView(dialogView);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        super.show();
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//窗口居中
        window.setBackgroundDrawableResource(R.drawable.app_transparency_icon);//设置半透明效果
        this.setContentView(dialogView);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        super.show();
    }

}
