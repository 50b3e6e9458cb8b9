/*
 * Shows a connection-lost notice with an optional title, two messages, a help link and up to two
 * buttons. Text setters only store values, and show() copies them into the views, hiding any part
 * whose text is empty. Colour setters change the views at once. Every click dismisses first and
 * then forwards the view and dialog to the one optional listener. The stored outside-touch flag is
 * applied in show() to both touch and back-key cancelling.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

/**
 *@Class:连接断开公告提示弹框
 */
public class DisconnectDialog extends Dialog implements View.OnClickListener {
    /**
     * Defaults to false, so unless a caller opts in, show() makes the dialog impossible to cancel
     * by touch or back key.
     */
    private boolean canceledOnTouchOutside = false;
    private Context context;
    private CharSequence leftBtnText;
    private CharSequence message1;
    private CharSequence message2;
    private CharSequence moreHelpText;
    private OnDisconnectDialogClickListener onDisconnectDialogClickListener;
    private CharSequence rightBtnText;
    private CharSequence title;

    private TextView btn_center_line;
    private TextView leftBtn;
    private TextView message1Tv;
    private TextView message2Tv;
    private TextView moreHelpTv;
    private TextView rightBtn;
    private TextView titleTv;
    private View title_line;

    public DisconnectDialog(@NonNull Context context) {
        this(context, R.layout.dialog_disconnect, R.style.mbasewaitdialog_style,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DisconnectDialog(@NonNull Context context, int layout, int style, int width, int height) {
        super(context, style);
        this.context = context;
        setContentView(layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        //初始化界面控件
        titleTv = findViewById(R.id.title);
        message1Tv = findViewById(R.id.message1);
        message2Tv = findViewById(R.id.message2);
        moreHelpTv = findViewById(R.id.more_help);
        leftBtn = findViewById(R.id.leftBtn);
        rightBtn = findViewById(R.id.rightBtn);
        btn_center_line = findViewById(R.id.btn_center_line);
        title_line = findViewById(R.id.title_line);
        moreHelpTv.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    public CharSequence getLeftBtnText() {
        return leftBtnText;
    }

    public CharSequence getMessage1() {
        return message1;
    }

    public CharSequence getMessage2() {
        return message2;
    }

    public CharSequence getMoreHelpText() {
        return moreHelpText;
    }

    public OnDisconnectDialogClickListener getOnDisconnectDialogClickListener() {
        return onDisconnectDialogClickListener;
    }

    public CharSequence getRightBtnText() {
        return rightBtnText;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Dismisses before calling the listener, so a listener that shows this same dialog again gets
     * it back rather than having it closed. Clicks are matched by view id, and with no listener
     * set they only dismiss.
     */
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.leftBtn) {
            if (onDisconnectDialogClickListener != null) {
                onDisconnectDialogClickListener.disconnectDialogLeftBtnClick(view, this);
            }
        } else if (view.getId() == R.id.rightBtn) {
            if (onDisconnectDialogClickListener != null) {
                onDisconnectDialogClickListener.disconnectDialogRightBtnClick(view, this);
            }
        } else if (view.getId() == R.id.more_help) {
            if (onDisconnectDialogClickListener != null) {
                onDisconnectDialogClickListener.disconnectDialogMoreHelpClick(view, this);
            }
        }

    }

    /**
     * Overrides the Dialog method to only store the flag; the real setting is applied in show(),
     * and it also controls the back key there.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setLeftBtnText(CharSequence charSequence) {
        this.leftBtnText = charSequence;
    }

    /**
     * Takes a colour resource id rather than a colour value, because it resolves the id through
     * the context's resources; the same holds for every other text-colour setter here.
     */
    public void setLeftBtnTextColor(int color) {
        leftBtn.setTextColor(context.getResources().getColor(color));
    }

    public void setMessage1(CharSequence charSequence) {
        this.message1 = charSequence;
    }

    public void setMessage1TextColor(int color) {
        message1Tv.setTextColor(context.getResources().getColor(color));
    }

    public void setMessage2(CharSequence charSequence) {
        this.message2 = charSequence;
    }

    public void setMessage2TextColor(int color) {
        message2Tv.setTextColor(context.getResources().getColor(color));
    }

    public void setMoreHelpText(CharSequence charSequence) {
        this.moreHelpText = charSequence;
    }

    public void setMoreHelpTextColor(int color) {
        moreHelpTv.setTextColor(context.getResources().getColor(color));
    }

    public void setOnDisconnectDialogClickListener(OnDisconnectDialogClickListener onDisconnectDialogClickListener) {
        this.onDisconnectDialogClickListener = onDisconnectDialogClickListener;
    }

    public void setRightBtnText(CharSequence charSequence) {
        this.rightBtnText = charSequence;
    }

    public void setRightBtnTextColor(int color) {
        rightBtn.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Overrides Dialog.setTitle to store the text for the title view inside the layout, which
     * show() fills; the platform window title is not set.
     */
    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
    }

    /**
     * Takes a drawable or colour resource id and uses it as the divider's background.
     */
    public void setTitleLineColor(int i) {
        title_line.setBackgroundResource(i);
    }

    public void setTitleTextColor(int color) {
        titleTv.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Each visibility is set again on every call, so a dialog that is reused and shown with
     * different text has no views left over from a previous showing. For example, with title null
     * and message1 "Lost": the title and its divider are GONE, and message1 is VISIBLE with
     * "Lost".
     */
    public void show() {
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
            title_line.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            title_line.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(message1)) {
            message1Tv.setVisibility(View.GONE);
        } else {
            message1Tv.setVisibility(View.VISIBLE);
            message1Tv.setText(message1);
        }
        if (TextUtils.isEmpty(message2)) {
            message2Tv.setVisibility(View.GONE);
        } else {
            message2Tv.setVisibility(View.VISIBLE);
            message2Tv.setText(message2);
        }
        // With empty help text, the link keeps its text from the layout and stays visible, because
        // its visibility is never changed.
        if (!TextUtils.isEmpty(moreHelpText)) {
            moreHelpTv.setText(moreHelpText);
        }
        // The divider between the buttons is made visible first and hidden by either empty button
        // text, so it shows only when both buttons have text.
        btn_center_line.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftBtnText)) {
            leftBtn.setVisibility(View.GONE);
            btn_center_line.setVisibility(View.GONE);
        } else {
            leftBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(this.leftBtnText);
        }
        if (TextUtils.isEmpty(rightBtnText)) {
            rightBtn.setVisibility(View.GONE);
            btn_center_line.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText(this.rightBtnText);
        }
        // Cancelable gets the same flag as touch-outside, because a touch outside only cancels a
        // cancelable dialog; true enables both, false disables both.
        super.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        super.setCancelable(this.canceledOnTouchOutside);
        super.show();
    }

    public interface OnDisconnectDialogClickListener {
        void disconnectDialogLeftBtnClick(View view, Dialog dialog);

        void disconnectDialogMoreHelpClick(View view, Dialog dialog);

        void disconnectDialogRightBtnClick(View view, Dialog dialog);
    }
}
