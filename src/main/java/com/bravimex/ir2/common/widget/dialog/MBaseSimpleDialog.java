/*
 * Shows a centered dialog with an optional title, a scrollable message and up to two buttons. The
 * constructors and setters keep the texts in fields, and show() copies them into the views, hiding
 * empty parts and their divider lines. init() sets colors and backgrounds once from the theme,
 * while the color setters change the views at once. Either button dismisses the dialog and then
 * calls the matching listener method.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

/**
 * 此类作用于中间位置弹出对话框，支持上部有标题，中间有内容，下部有确定和取消按钮
 */
public class MBaseSimpleDialog extends Dialog implements OnClickListener {
    public static final int THEME_DARK = 0x0;
    public static final int THEME_LIGHT = 0x1;
    private CharSequence leftBtnText;
    private CharSequence message;
    private CharSequence rightBtnText;
    private CharSequence title;
    private Context context;
    private TextView btn_center_line;
    private View btn_top_line;
    private View title_line;
    private View dialogView;
    private TextView leftBtn;
    private TextView messageTv;
    private OnMBaseSimpleDialogClickListener onMBaseSimpleDialogClickListener;
    private TextView rightBtn;
    private TextView titleTv;

    private int theme = THEME_LIGHT;

    private float scaleHeight = 0.5f;
    /**
     * Applied in show() both to outside-touch cancellation and to back-key cancellation.
     */
    private boolean canceledOnTouchOutside = true;

    public MBaseSimpleDialog(Context context) {
        this(context, THEME_LIGHT);
    }

    public MBaseSimpleDialog(Context context, int theme) {
        this(context, null, null, null, null, theme);
    }

    public MBaseSimpleDialog(Context context, CharSequence title, CharSequence message, CharSequence leftBtnText,
                             CharSequence rightBtnText) {
        this(context, title, message, leftBtnText, rightBtnText, THEME_LIGHT);
    }

    public MBaseSimpleDialog(Context context, CharSequence title, CharSequence message, CharSequence leftBtnText,
                             CharSequence rightBtnText, int theme) {
        // Inflates and themes the views immediately, so the color and gravity setters can be
        // called before show().
        super(context, R.style.mbasewaitdialog_style);
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        this.theme = theme;
        init();
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Caps the message at half the screen height, e.g. 1000px on a 2000px screen; longer text
     * scrolls inside the message view. The dialog itself wraps its content.
     */
    private int getViewHeight() {

        float maxHeight = getScreenHeight(context) * scaleHeight;
        messageTv.setMaxHeight((int) maxHeight);
        return ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    @SuppressLint("ResourceAsColor")
    private void init() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.mbasesimpledialog_layout, null);
        titleTv = (TextView) dialogView.findViewById(R.id.title);
        messageTv = (TextView) dialogView.findViewById(R.id.message);
        // Lets the message scroll once getViewHeight() limits its height.
        messageTv.setMovementMethod(new ScrollingMovementMethod());
        leftBtn = (TextView) dialogView.findViewById(R.id.leftBtn);
        rightBtn = (TextView) dialogView.findViewById(R.id.rightBtn);
        title_line = dialogView.findViewById(R.id.title_line);
        btn_center_line = (TextView) dialogView.findViewById(R.id.btn_center_line);
        btn_top_line = dialogView.findViewById(R.id.btn_top_line);
        messageTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        if (theme == THEME_DARK) {
            dialogView.setBackgroundResource(R.drawable.mbasecenterdialog_bg_dark_shape);
            setMBaseTitleLineColor(R.color.mbasedialog_bg_titleline_dark);
            titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_dark));
            messageTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_content_textColor_dark));
            btn_center_line.setBackgroundResource(R.color.mbasedialog_bg_line_dark);
            btn_top_line.setBackgroundResource(R.color.mbasedialog_bg_line_dark);
        } else {
            dialogView.setBackgroundResource(R.drawable.mbasecenterdialog_bg_light_shape);
            // The light theme's title line uses the general light line color, while the dark theme
            // has a separate title-line color.
            setMBaseTitleLineColor(R.color.mbasedialog_bg_line_light);
            titleTv.setTextColor(context.getResources().getColor(R.color.mbasedialog_title_textColor_light));
            messageTv.setTextColor(Color.parseColor("#666666"));
            btn_center_line.setBackgroundResource(R.color.mbasedialog_bg_line_light);
            btn_top_line.setBackgroundResource(R.color.mbasedialog_bg_line_light);
        }
    }

    public CharSequence getLeftBtnText() {
        return leftBtnText;
    }

    public CharSequence getMessage() {
        return message;
    }

    public OnMBaseSimpleDialogClickListener getOnMBaseSimpleDialogClickListener() {
        return onMBaseSimpleDialogClickListener;
    }

    public CharSequence getRightBtnText() {
        return rightBtnText;
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then calls the listener method for whichever button was tapped. With no
        // listener, a tap only closes the dialog.
        dismiss();
        if (v.getId() == R.id.leftBtn) {
            if (onMBaseSimpleDialogClickListener != null)
                onMBaseSimpleDialogClickListener.mbaseSimpleDialogLeftBtnClick(v, this);
        } else if (v.getId() == R.id.rightBtn) {
            if (onMBaseSimpleDialogClickListener != null)
                onMBaseSimpleDialogClickListener.mbaseSimpleDialogRightBtnClick(v, this);
        }
    }

    /**
     * Does not call super. The value is only stored, takes effect at the next show(), and there
     * also decides whether the back key cancels.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;

    }

    public void setLeftBtnText(CharSequence leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    /**
     * res is a color resource id, resolved through getResources().getColor; the same holds for the
     * other color setters that take res.
     */
    public void setLeftBtnTextColor(int res) {
        leftBtn.setTextColor(context.getResources().getColor(res));
    }

    public void setMBaseTitleLineColor(int res) {
        title_line.setBackgroundResource(res);
    }

    /**
     * Only stored; the message view is updated in show().
     */
    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setMessageGravity(int gravity) {
        if (messageTv == null) {
            return;
        }
        messageTv.setGravity(gravity);
    }

    public void setMessageTextColor(int res) {
        messageTv.setTextColor(context.getResources().getColor(res));
    }

    /**
     * The mask applies to text set afterwards, which show() does. Links are colored app_color_red
     * and made not clickable. Passing false clears the mask.
     */
    public void setMessageTvAutoLink(boolean isAutoLink) {
        if (!isAutoLink) {
            messageTv.setAutoLinkMask(0);
            return;
        }
        messageTv.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES
                | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
        setMessageTvLinksClickable(false);
        setMessageTvTextColorLink(context.getResources().getColor(
                R.color.app_color_red));
    }

    public void setMessageTvLinksClickable(boolean clickable) {
        messageTv.setLinksClickable(clickable);
    }

    public void setMessageTvTextColorLink(ColorStateList color) {
        messageTv.setLinkTextColor(color);
    }

    /**
     * The int is passed straight to setLinkTextColor as a color value and is not looked up as a
     * resource; setMessageTvAutoLink passes an already resolved color.
     */
    public void setMessageTvTextColorLink(int res) {
        messageTv.setLinkTextColor(res);
    }

    public void setOnMBaseSimpleDialogClickListener(
            OnMBaseSimpleDialogClickListener onMBaseSimpleDialogClickListener) {
        this.onMBaseSimpleDialogClickListener = onMBaseSimpleDialogClickListener;
    }

    public void setRightBtnText(CharSequence rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setRightBtnTextColor(int res) {
        rightBtn.setTextColor(context.getResources().getColor(res));
    }

    /**
     * Overrides Dialog.setTitle without calling super, so the window title is not touched. The
     * text reaches titleTv in show().
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitleGravity(int gravity) {
        if (titleTv == null) {
            return;
        }
        titleTv.setGravity(gravity);
    }

    public void setTitleTextColor(int res) {
        titleTv.setTextColor(context.getResources().getColor(res));
    }

    @Override
    public void show() {
        // A null or empty title hides both the title view and its line.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
            title_line.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            title_line.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(message);
        }
        // The center divider stays only when both buttons have text, because an empty text on
        // either side hides it. Example: left "OK" with empty right text keeps the left button,
        // hides the right one and the center line, and keeps btn_top_line.
        btn_center_line.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftBtnText)) {
            leftBtn.setVisibility(View.GONE);
            btn_center_line.setVisibility(View.GONE);
        } else {
            leftBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(leftBtnText);
        }
        if (TextUtils.isEmpty(rightBtnText)) {
            rightBtn.setVisibility(View.GONE);
            btn_center_line.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText(rightBtnText);
        }

        // The line above the buttons is hidden only when neither button has text.
        if ((TextUtils.isEmpty(rightBtnText)) && (TextUtils.isEmpty(leftBtnText))) {
            btn_top_line.setVisibility(View.GONE);
        } else {
            btn_top_line.setVisibility(View.VISIBLE);
        }
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialogWindow.setBackgroundDrawableResource(R.drawable.app_transparency_icon);
        // Full width. The height call also sets the message's maximum height, so it must run
        // before setContentView.
        android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT, getViewHeight());
        setContentView(dialogView, params);
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        super.setCancelable(canceledOnTouchOutside);
        super.show();
    }

    /**
     * Each method receives the tapped button and this dialog, which is already dismissed.
     */
    public interface OnMBaseSimpleDialogClickListener {
        void mbaseSimpleDialogLeftBtnClick(View view, Dialog dialog);

        void mbaseSimpleDialogRightBtnClick(View view, Dialog dialog);
    }
}
