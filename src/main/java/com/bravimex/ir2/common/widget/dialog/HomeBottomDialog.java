/*
 * Shows a full-width, wrap-height dialog pinned to the bottom of the screen using the home layout;
 * it has no buttons or callbacks of its own. The five-argument constructor inflates the layout and
 * sizes the window, and show adds the entry animation and bottom gravity after the window is
 * showing. Touching outside the dialog closes it.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bravimex.ir2.common.R;

/**
 * <dd>描述：首页底部弹窗
 *
 */
public class HomeBottomDialog extends Dialog {

    private Context context;
    private View view;

    /**
     * 自定义底部dialog
     */
    public HomeBottomDialog(@NonNull Context context) {
        this(context, R.layout.dialog_home_bottom, R.style.dialog_home_bottom, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.context = context;
    }

    @Override
    public void show() {
        // Animation and gravity are applied after super.show, so they are set again on every show.
        super.show();
        // 设置窗口弹出动画
        getWindow().setWindowAnimations(com.bravimex.ir2.common.R.style.dialogInOut);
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
    public HomeBottomDialog(Context context, int resId, int style, int widthPx, int heingPx) {
        super(context, style);
        view = View.inflate(context, resId, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = widthPx;
        attributes.height = heingPx;
        //将属性设置给窗体
        getWindow().setAttributes(attributes);
    }
}
