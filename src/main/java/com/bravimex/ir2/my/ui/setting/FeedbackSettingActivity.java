/*
 * Lets the user type feedback and submit it from the title bar's right-hand text, which acts as
 * the submit button. A TextWatcher keeps that button disabled and grey while the text is blank and
 * enables it otherwise. Clicking it hands the text to FeedbackSettingPresenter. The presenter
 * reports back through updata, which closes the screen, or submitFail, which shows its message.
 */
package com.bravimex.ir2.my.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.FeedbackSettingContract;
import com.bravimex.ir2.my.presenter.FeedbackSettingPresenter;

@Route(path = "/my/FeedbackSettingActivity")
public class FeedbackSettingActivity extends BaseTitleBarActivity implements View.OnClickListener, FeedbackSettingContract.View {

    private EditText mEtFeedBack;
    private FeedbackSettingPresenter mFeedbackSettingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLeftIcon(R.drawable.icon_back);
        setTitleTv(getString(R.string.feedback_setting));
        setRightTv(getString(R.string.submit_setting));
        // Starts in the disabled colour to match the disabled state set in initDatas.
        setRightTextColor(R.color.gray_AD);
        setContentLayout(R.layout.activity_feedback);

        // The activity itself is the click listener, and onClick filters by the right text view's
        // id.
        titleBar_rightTv.setOnClickListener(this);
        initViews();
        initDatas();
        bindEvents();
        AnalyticsHelper.trackPageView(mContext,
            "皇后锅_意见反馈", "我的", "意见反馈");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mEtFeedBack = (EditText) findViewById(R.id.edit_feedback_setting);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // The presenter is created here rather than received through setPresenter, whose body is
        // empty.
        mFeedbackSettingPresenter = new FeedbackSettingPresenter(this, this);
        // Stays disabled until the text watcher sees non-whitespace input.
        titleBar_rightTv.setEnabled(false);
    }

    /**
     * 绑定监听事件
     */
    private void bindEvents() {
        titleBar_leftIcon.setOnClickListener(view -> {
            finishActivity();
        });

        mEtFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " disables the button, while " a"
                // enables it with the darker colour.
                if (s.toString().trim().isEmpty()) {
                    titleBar_rightTv.setEnabled(false);
                    titleBar_rightTv.setTextColor(getResources().getColor(R.color.gray_AD));
                } else {
                    titleBar_rightTv.setEnabled(true);
                    titleBar_rightTv.setTextColor(getResources().getColor(R.color.gray_33));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == titleBar_rightTv.getId()) {
            // Blank input shows a toast and clears the field; otherwise the untrimmed text is
            // submitted.
            if (mEtFeedBack.getText().toString().trim().isEmpty()) {
                ToastUtils2.showShort(getString(R.string.feedback_setting_content_empty));
                mEtFeedBack.setText("");
            } else {
                mFeedbackSettingPresenter.feedback(mEtFeedBack.getText().toString());
            }
            // The click is tracked whether or not anything was submitted.
            AnalyticsHelper.trackClick(mContext, "皇后锅_点击提交_意见反馈页", "无", "点击", "按钮", "意见反馈");
        }
    }

    @Override
    public void updata() {
        // A successful submission closes the screen.
        finish();
    }

    @Override
    public void submitFail(String msg) {
        showToast(msg);
    }

    @Override
    public void setPresenter(FeedbackSettingContract.Presenter presenter) {

    }

}
