/*
 * Shows a full-screen loading dialog whose ring image spins while it is displayed. The
 * five-argument constructor sets the layout, sizes the window, finds the ring and loads the
 * rotation animation with a linear interpolator; show starts that animation after the dialog
 * becomes visible. The back key does not cancel it, so it stays up until dismiss is called.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bravimex.ir2.common.R;

/**
 * <dd>描述：加载中Dialog
 *
 */
public class LoadingDialog extends Dialog {

    private ImageView ring;
    private Animation rotate;

    public LoadingDialog(@NonNull Context context) {
        // Both dimensions are MATCH_PARENT, so the dialog covers the whole window.
        this(context, R.layout.view_dialog_loading, R.style.loading_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The animation is started after super.show so the ring is in a visible window; each show
        // restarts it from the beginning.
        super.show();
        if (rotate != null) {
            ring.startAnimation(rotate);
        } else {
            ring.setAnimation(rotate);
            ring.startAnimation(rotate);
        }
    }

    /**
     * 自定义dialog
     *
     * @param context // 上下文
     * @param resId   // 布局文件
     * @param style   // 样式
     * @param widthPx // 宽度
     * @param heingPx // 高度
     */
    public LoadingDialog(Context context, int resId, int style, int widthPx, int heingPx) {
        super(context, style);
        setContentView(resId);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = widthPx;
        attributes.height = heingPx;
        //将属性设置给窗体
        getWindow().setAttributes(attributes);

        ring = (ImageView) findViewById(R.id.ring);
        rotate = AnimationUtils.loadAnimation(context, R.anim.ring_rotate);
        // A linear interpolator keeps the rotation speed constant, so repeated turns join without
        // slowing at the ends.
        rotate.setInterpolator(new LinearInterpolator());

    }
}
