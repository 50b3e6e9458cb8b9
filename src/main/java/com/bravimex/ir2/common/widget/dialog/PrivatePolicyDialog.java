/*
 * Shows a consent dialog for the privacy policy and user agreement. The constructor builds the
 * window and buttons and then calls initContent(), which picks the content text, finds the two
 * bracketed titles in it and turns each into a blue clickable span that opens a web page through
 * ToWebActivityHelper. Agree dismisses and reports BTN_AGREE_YES; cancel reports BTN_AGREE_NO but
 * leaves the dialog open, so the listener decides what follows. The URL setters take effect even
 * after construction, since the click lambdas read the fields only when tapped.
 */
package com.bravimex.ir2.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.jsplugin.ToWebActivityHelper;
import com.bravimex.ir2.common.utils.SpHelper;

public class PrivatePolicyDialog extends Dialog {

    /**
     * Codes passed to click(); only the two button codes are sent by this dialog's own code, while
     * span taps open pages directly.
     */
    public interface PrivatePolicyClickListener {
        int BTN_AGREE_YES = 0;
        int BTN_AGREE_NO = 1;
        int CLICL_PRIVATE = 2;
        int CLICL_POLICY = 3;

        void click(int i);
    }

    private TextView titleTv;
    private TextView contentTV;
    private Button agreeBtn;
    private Button cancelBtn;


    /**
     * Adapts a plain click listener to a ClickableSpan and draws the linked text blue without an
     * underline.
     */
    public class ClickSpanListener extends ClickableSpan implements View.OnClickListener {


        private View.OnClickListener listener;

        public ClickSpanListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //去除超链接的下划线
            ds.setUnderlineText(false);
            //设置颜色
            ds.setColor(mContext.getResources().getColor(R.color.c_blue_01));
        }
    }

    //内容
    private String mContent;


    private String policyStatementURL;
    private String privateStatementURl;
    /**
     * Selects which content string is shown. It is read from the show_private_policy_dialog1.0 flag
     * in the show_dialog store, the key PrivatePolicyManager writes when the policy is agreed.
     */
    private boolean isOlder = false;


    private Context mContext;
    private PrivatePolicyClickListener mPrivatePolicyClickListener;

    private String index_1 = "《隐私政策》";
    private String index_2 = "《用户协议》";

    public PrivatePolicyDialog(@NonNull Context context) {
        this(context, R.layout.dialog_private_policy_layout, R.style.mbasewaitdialog_style, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The layout is set before the findViewById calls, which depend on it. Window width and height
     * come from w and h; the one-argument constructor passes full width and content height.
     */
    public PrivatePolicyDialog(@NonNull Context context, int layout, int style, int w, int h) {
        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        this.mContext = context;

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = w;
        params.height = h;
        getWindow().setAttributes(params);
        titleTv = (TextView) findViewById(R.id.dialog_title_tv);
        contentTV = (TextView) findViewById(R.id.dialog_content_tv);
        // Replaced in initContent() by LinkMovementMethod, which still scrolls and also lets the
        // spans take taps.
        contentTV.setMovementMethod(ScrollingMovementMethod.getInstance());
        agreeBtn = (Button) findViewById(R.id.dialog_ok_btn);
        cancelBtn = (Button) findViewById(R.id.dialog_cancel_tv);

        // Does not dismiss; the listener must close or keep the dialog.
        cancelBtn.setOnClickListener(v -> {
            if (mPrivatePolicyClickListener != null) {
                mPrivatePolicyClickListener.click(PrivatePolicyClickListener.BTN_AGREE_NO);
            }

        });


        // Dismisses before notifying, so the listener runs with the dialog already closed.
        agreeBtn.setOnClickListener(v -> {
            dismiss();
            if (mPrivatePolicyClickListener != null) {
                mPrivatePolicyClickListener.click(PrivatePolicyClickListener.BTN_AGREE_YES);
            }

        });

        initContent();
    }


    /**
     * mContent is filled from resources only while null, so text given through setContent survives
     * a rebuild; the stored flag picks between the two resource strings. Both markers must be
     * present, since indexOf returns -1 for a missing one and setSpan rejects a negative start.
     */
    private void initContent() {
        isOlder = SpHelper.getInstance("show_dialog").getBoolean("show_private_policy_dialog1.0",false);
        if (mContent == null) {
            if(isOlder){
                mContent=mContext.getString(R.string.text_dialog_private_policy_content_older);
            }else {
                mContent=mContext.getString(R.string.text_dialog_private_policy_content);
            }
        }
        int index2 = mContent.indexOf(index_2);
        // Each marker is six characters including its brackets, so the span covers exactly the
        // bracketed title; a marker found at 10 is spanned from 10 to 16.
        int index21 = index2 + 6;

        int index1 = mContent.indexOf(index_1);
        int index11 = index1 + 6;


        SpannableStringBuilder sbr = new SpannableStringBuilder(mContent);
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_blue_01));
        // The user-agreement marker opens policyStatementURL, falling back to a fixed default page
        // when it is null, titled with text_dialog_policy.
        View.OnClickListener listener2 = v -> {
            ToWebActivityHelper.jsOpenWebActivity(policyStatementURL != null ? policyStatementURL : "https://pages.example/121/10/2/1635832605767.html", "", mContext.getString(R.string.text_dialog_policy));

        };
        // The privacy-policy marker opens privateStatementURl, or its own default page, titled
        // with text_dialog_private.
        View.OnClickListener listener1 = v -> {
            ToWebActivityHelper.jsOpenWebActivity(privateStatementURl != null ? privateStatementURl : "https://pages.example/121/10/2/1635819135331.html", "", mContext.getString(R.string.text_dialog_private));

        };


        ClickSpanListener clickSpanListener2 = new ClickSpanListener(listener2);
        sbr.setSpan(blueSpan2, index2, index21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbr.setSpan(clickSpanListener2, index2, index21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan blueSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c_blue_01));
        ClickSpanListener clickSpanListener1 = new ClickSpanListener(listener1);
        sbr.setSpan(blueSpan1, index1, index11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbr.setSpan(clickSpanListener1, index1, index11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        contentTV.setText(sbr);
        // Needed for the ClickableSpans to receive taps; the transparent highlight removes the
        // pressed background on the linked text.
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());
        contentTV.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }

    /***
     * 设置同意按钮的文字
     */
    public void setAgreeBtnTx(String confirmTv) {
        agreeBtn.setText(confirmTv);
    }

    public void setCancelBtnTx(String cancelTv) {
        cancelBtn.setText(cancelTv);
    }


    /**
     * Rebuilds the spans on the new text, which must contain both markers.
     */
    public void setContent(String mContent) {
        this.mContent = mContent;
        initContent();
    }

    /***
     * 设置标题
     */
    public void setDialogTitle(String title) {
        titleTv.setText(title);
    }


    public void setPolicyStatementURL(String policyStatementURL) {
        this.policyStatementURL = policyStatementURL;
    }

    public void setPrivateStatementURl(String privateStatementURl) {
        this.privateStatementURl = privateStatementURl;
    }


    public void setmPrivatePolicyClickListener(PrivatePolicyClickListener mPrivatePolicyClickListener) {
        this.mPrivatePolicyClickListener = mPrivatePolicyClickListener;
    }
}
