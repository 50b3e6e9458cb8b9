/*
 * Collects a code in a PinEntryEditText and passes it to an OnClickListener when the submit button
 * is pressed. Every constructor runs init, which inflates the layout, applies the optional title
 * and content, and keeps submit disabled until the entry holds at least six characters, caching
 * that text in codeValue. onClick forwards codeValue only when it is exactly six characters long.
 * The inflated view is attached in show rather than at construction, and show also sizes the
 * window to three quarters of the screen width. The close icon finishes the hosting Activity.
 */
package com.welnodor.logincenter.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.welnodor.logincenter.R;

public class VerificationCodeDialog extends Dialog implements View.OnClickListener {

    /**
     * Updated only when the entry has six or more characters. Shortening the text disables submit
     * but leaves the previous value here.
     */
    private String codeValue;
    private TextView titleTv;
    private TextView contentTv;
    private Button submitBtn;
    private View dialogView;
    private OnClickListener confirmClick;
    /**
     * Must be an Activity, because the close icon casts it in order to finish it.
     */
    private Context context;
    private com.welnodor.logincenter.widget.PinEntryEditText pinEntryEditText;

    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
        init(context,null,null);
    }

    public VerificationCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context,null,null);
    }

    public VerificationCodeDialog(@NonNull Context context, String title, String content) {
        super(context);
        init(context,title,content);
    }

    protected VerificationCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context,null,null);
    }

    /**
     * A null or empty title or content keeps the layout's own text.
     */
    private void init(Context context, String title, String content){
        this.context = context;
        dialogView = LayoutInflater.from(context).inflate(R.layout.sc_verification_dialog_layout,null);
        titleTv = (TextView) dialogView.findViewById(R.id.dialog_title_tv);
        if(ObjectUtils.isNotEmpty(title)){
            titleTv.setText(title);
        }
        contentTv = (TextView) dialogView.findViewById(R.id.content_tv);
        if(ObjectUtils.isNotEmpty(content)){
            contentTv.setText(content);
        }
        submitBtn = (Button) dialogView.findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(this);
        // Starts disabled, so onClick is not reachable before codeValue has been set.
        submitBtn.setEnabled(false);
        pinEntryEditText = (PinEntryEditText) dialogView.findViewById(R.id.txt_pin_entry);
        pinEntryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "12345" keeps submit disabled, and "123456" enables it and stores the
                // value. Seven characters also enable it, but onClick then ignores that value.
                if(!ObjectUtils.isEmpty(s.toString()) && s.length()>=6){
                    submitBtn.setEnabled(true);
                    codeValue = s.toString();
                }else{
                    submitBtn.setEnabled(false);
                }

            }
        });

        dialogView.findViewById(R.id.close_imv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)context).finish();
            }
        });
        // Back press still cancels the dialog; only outside touches are ignored.
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View view) {
        // Repeated here because the watcher accepts six or more characters, while only exactly six
        // are submitted.
        if(codeValue.length()!=6){
            return;
        }
        if(confirmClick!=null){
            confirmClick.click(codeValue);
        }
    }

    /**
     * 设置监听
     */
    public VerificationCodeDialog setOnSubmitClickListener(OnClickListener listener){
        // Returns this so the call can be chained with show.
        this.confirmClick = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The content view is set after super.show, so the layout is attached the first time the
        // dialog is shown.
        setContentView(dialogView);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取显示屏
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Example: on a display 1080 pixels wide the dialog is 810 pixels wide; the height is left
        // as the window sets it.
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        getWindow().setAttributes(p);
        // 设置在中间显示
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 点击回掉接口
     */
    public interface OnClickListener{
        void click(String code);
    }


}
