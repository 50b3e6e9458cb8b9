/*
 * Shows a consent dialog whose agreement label links to two web pages, with agree and cancel
 * buttons that report the user's choice. The constructor inflates the layout, sizes the window,
 * finds the views, builds the label with setContent and then wires the controls. Both buttons pass
 * a constant from UGCAuthorizationDialogClickListener to the listener set through
 * setUGCAuthorizationDialogClickListener, and do nothing when none is set. Neither button
 * dismisses the dialog, so the listener has to close it. The checkbox turns both buttons on or off
 * together.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.widget.AutoSplitTextView;

public class UGCAuthorizationDialog extends Dialog {
    private CheckBox agreementCB;
    private UGCAuthorizationDialogClickListener mPrivatePolicyClickListener;
    private AutoSplitTextView contentTV;
    private TextView agreementTV;
    private Button agreeBtn;
    private Button cancelBtn;
    private Context mContext;

    public UGCAuthorizationDialog(@NonNull Context context) {
        // The -1 and -2 are the window layout values MATCH_PARENT and WRAP_CONTENT, so the dialog
        // fills the screen width and fits its height to the content.
        this(context, R.layout.dialog_ugc_authorization_layout, R.style.mbasewaitdialog_style, -1, -2);
    }

    // Colours the label and makes the two agreement titles in it (chars 7-13 and 14-22) open their web pages
    private void setContent() {
        // The span offsets are hard-coded against this string resource, so it must be at least 22
        // characters long or setSpan throws; changing the text means changing the offsets too.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mContext.getString(R.string.dialog_ugc_authorization_select_label));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_blue_01));
        ForegroundColorSpan foregroundColorSpan_config = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black));
        ForegroundColorSpan foregroundColorSpan_config1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black));
        View.OnClickListener js = v -> {
            ToWebActivityHelper.jsOpenWebActivity("https://docs.example/121/10/4/1637199774940.html", "", mContext.getString(R.string.dialog_ugc_authorization_title));
        };
        View.OnClickListener js1 = v -> {
            ToWebActivityHelper.jsOpenWebActivity("https://docs.example/121/10/4/1637199858860.html", "", mContext.getString(R.string.dialog_ugc_upload_standard));
        };
        ClickSpanListener clickSpanListener = new ClickSpanListener(js);
        // The spans paint black over 0-7 and 13-14 and blue over the two linked ranges 7-13 and
        // 14-22, and each linked range also gets its own clickable span.
        spannableStringBuilder.setSpan(foregroundColorSpan, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan_config, 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickSpanListener, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan_1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_blue_01));
        ClickSpanListener clickSpanListener_1 = new ClickSpanListener(js1);
        spannableStringBuilder.setSpan(foregroundColorSpan_1, 14, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan_config1, 13, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpanListener_1, 14, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        agreementTV.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans, so
        // neither link would open.
        agreementTV.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored background that LinkMovementMethod otherwise
        // draws over a link while it is pressed.
        agreementTV.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }


    /**
     * The button lambdas read this field at click time, so the listener can be set or replaced at
     * any point after construction.
     */
    public void setUGCAuthorizationDialogClickListener(UGCAuthorizationDialogClickListener l) {
        this.mPrivatePolicyClickListener = l;
    }

    public UGCAuthorizationDialog(Context context, int layoutID, int style, int width, int height) {
        super(context, style);
        setContentView(layoutID);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        // mContext has to be assigned before setContent runs, because setContent and
        // ClickSpanListener read it to load strings and colors.
        mContext = context;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        getWindow().setAttributes(layoutParams);

        contentTV = findViewById(R.id.dialog_ugc_authorization_content_tv);
        agreementTV = findViewById(R.id.dialog_ugc_protocol_label_tv);
        agreementCB = findViewById(R.id.dialog_ugc_protocol_select_cb);
        agreeBtn = findViewById(R.id.dialog_ugc_authorization_ok_btn);
        cancelBtn = findViewById(R.id.dialog_ugc_authorization_cancel_tv);

        // This call has to come after findViewById, since it writes into agreementTV.
        setContent();

        cancelBtn.setOnClickListener(v -> {
            if (mPrivatePolicyClickListener != null) {
                mPrivatePolicyClickListener.click(UGCAuthorizationDialogClickListener.BTN_AGREE_NO);
            }
        });

        agreeBtn.setOnClickListener(v -> {
            if (mPrivatePolicyClickListener != null) {
                mPrivatePolicyClickListener.click(UGCAuthorizationDialogClickListener.BTN_AGREE_YES);
            }
        });

        // The buttons keep the enabled state the layout gives them until the box is first toggled;
        // after that, checking enables both buttons and unchecking disables both.
        agreementCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cancelBtn.setEnabled(isChecked);
                agreeBtn.setEnabled(isChecked);
            }
        });
    }

    /**
     * Wraps a click listener so that one lambda can act as a text span; inner rather than static
     * because updateDrawState reads the dialog's mContext.
     */
    public class ClickSpanListener extends ClickableSpan implements View.OnClickListener {
        private View.OnClickListener listener;

        public ClickSpanListener(View.OnClickListener l) {
            this.listener = l;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onClick(widget);
        }

        /**
         * Drops the underline and sets the link color again at draw time, so the link keeps the
         * blue shade even without the ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(mContext.getResources().getColor(R.color.c_blue_01));
        }
    }

    /**
     * click receives one of these constants to say which control was pressed; the buttons above
     * send BTN_AGREE_YES (0) or BTN_AGREE_NO (1).
     */
    public interface UGCAuthorizationDialogClickListener {
        public static final int BTN_AGREE_YES = 0;
        public static final int BTN_AGREE_NO = 1;
        public static final int CLICL_PRIVATE = 2;
        public static final int CLICL_POLICY = 3;

        public void click(int position);
    }
}
