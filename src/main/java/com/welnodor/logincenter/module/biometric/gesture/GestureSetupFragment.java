/*
 * Sets a new unlock gesture in two draws. The first draw, of at least four cells, is kept in
 * choosePattern. The second is compared with it and the result stored in confirm. The step field
 * selects what updateView shows, and onPatternDetected sets step and then calls updateView. When
 * the two draws match, the SHA-256 hash of the pattern string is saved under "gesture_pattern" and
 * "setupAuthenticationComplete" is posted. A mismatch shows an error and, after 300 ms, clears the
 * drawing so the second draw can be retried. The skip, next and cancel buttons each empty the
 * stored gesture first.
 */
package com.welnodor.logincenter.module.biometric.gesture;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.module.login.base.BaseLoginFragment;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.ArrayList;
import java.util.List;

public class GestureSetupFragment extends BaseLoginFragment implements LockPatternView.OnPatternListener ,View.OnClickListener{

    private static final String TAG = "GestureSetupFragment";
    private static final int STEP_1 = 1; // 开始
    private static final int STEP_2 = 2; // 第一次设置手势完成
    private static final int STEP_3 = 3; // 显示再次绘制的提示
    private static final int STEP_4 = 4; // 第二次手势绘制完成

    /**
     * Null means the first draw has not been accepted yet. Otherwise it holds a copy of the first
     * draw, independent of the list the view passes later.
     */
    private List<LockPatternView.Cell> choosePattern;

    private LockPatternView lockPatternView;

    private int step;

    /**
     * Result of comparing the second draw with the first, read only in STEP_4.
     */
    private  boolean confirm = false;
    private TextView tv_gusture_error_tip,tv_btn_dynamic,tv_btn_next,tv_gusture_tip,tvGustureConfirm;
    private Button btn_cancle;
    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_gesture_setup;
    }

    @Override
    protected void initViews() {
        lockPatternView = mRootView.findViewById(R.id.lock_pattern);
        lockPatternView.setOnPatternListener(this);
        tv_gusture_tip= mRootView.findViewById(R.id.tv_gusture_tip);
        tvGustureConfirm= mRootView.findViewById(R.id.tv_gusture_confirm);
        tv_gusture_error_tip=mRootView.findViewById(R.id.tv_gusture_error_tip);
        tv_btn_dynamic=mRootView.findViewById(R.id.tv_btn_dynamic);
        tv_btn_next=mRootView.findViewById(R.id.tv_btn_next);
        btn_cancle=mRootView.findViewById(R.id.sa_btn_cancle);
        // Runs after all views are found, because updateView reads and changes them.
        initData();
        tv_btn_dynamic.setOnClickListener(this);
        tv_btn_next.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);

    }
    private void initData() {
        step = STEP_1;
        updateView();
    }

    private void updateView() {
        switch (step) {
            case STEP_1:
                tv_btn_next.setVisibility(View.GONE);
                tv_gusture_error_tip.setVisibility(View.INVISIBLE);
                // 初始化状态，提示绘制解锁图案
                choosePattern = null;
                confirm = false;
                lockPatternView.clearPattern();
                lockPatternView.enableInput();
                tv_gusture_tip.setVisibility(View.VISIBLE);
                if (isHuaWei10()) {
                    return;
                }
                tvGustureConfirm.setVisibility(View.GONE);
                break;
            case STEP_2:
                tv_btn_next.setVisibility(View.VISIBLE);
                // 第一次绘制绘制完成之后，提示下一步
                tv_btn_next.setText(getText(R.string.lc_text_next_step));
                // Shown but disabled until a mismatch in STEP_4 enables it.
                tv_btn_next.setEnabled(false);

                lockPatternView.clearPattern();
                lockPatternView.enableInput();
                if (isHuaWei10()) {
                    return;
                }
                tv_gusture_tip.setVisibility(View.GONE);
                tvGustureConfirm.setVisibility(View.VISIBLE);
                break;
            case STEP_3:
                tv_gusture_error_tip.setVisibility(View.INVISIBLE);
                // After the first draw the button is relabelled; tapping it runs onClick, which
                // empties the stored gesture and restarts at STEP_1.
                tv_btn_next.setText(getText(R.string.lc_text_identification));
                // 再次绘制时，清空原先绘制图案，使其不会对结果其影响
                tv_btn_next.setVisibility(View.VISIBLE);
                lockPatternView.clearPattern();
                lockPatternView.enableInput();
                if (isHuaWei10()) {
                    return;
                }
                tv_gusture_tip.setVisibility(View.GONE);
                tvGustureConfirm.setVisibility(View.VISIBLE);
                break;
            case STEP_4:
                if (confirm) {
                    // 两次绘制相同，保存手势密码
                    SPUtils.getInstance().put("gesture_pattern", EncryptUtils.encryptSHA256ToString(LockPatternView.patternToString(choosePattern)));
                    onAuthenticationSucceeded();
                    lockPatternView.clearPattern();
                }
                else {
                    // 密码不同时，直接显示原因，并重置状态
                    tv_btn_next.setText(getText(R.string.lc_text_identification));
                    // Enabled so the user can throw away both draws and start again.
                    tv_btn_next.setEnabled(true);

                    lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                    lockPatternView.disableInput();
                    showGesturetMessage(getString(R.string.lc_text_picture_different), getResources().getColor(R.color.gusture_tips));
                    // choosePattern is kept, so after the 300 ms reset the next draw is compared
                    // with the first draw again. For example, first A, then B gives a mismatch,
                    // and then drawing A sets confirm true and saves.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myHandler.sendMessage(new Message());
                        }
                    }, 300);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Bound to the Looper of the thread that constructs the fragment. Any message clears the
     * pattern and re-enables input.
     */
    Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            lockPatternView.clearPattern();
            lockPatternView.enableInput();
            super.handleMessage(msg);
        }
    };


    /**
     * 认证通过后，进入登录环节
     */
    private void onAuthenticationSucceeded(){
        postEven(new LoginEven<Boolean>("setupAuthenticationComplete",false));
        // Only step is reset; the views are not updated here.
        step = STEP_1;
    }

    private boolean isHuaWei10(){
        return false;
    }

    @Override
    public void onClick(View v) {
        int i=v.getId();
        if(i == R.id.tv_btn_dynamic){
            // Skipping empties the stored gesture before the dialog opens. Button 0 of the dialog
            // then calls loginSuccess(false).
            SPUtils.getInstance().put("gesture_pattern", "");//跳过设置手势
            SimpleDiloag.oKCancelDialog(activity, "", "", activity.getString(R.string.lc_text_if_skip_set_free_password), callBack1);
        } else if (i == R.id.tv_btn_next) {
            // Empties the stored gesture and returns to STEP_1, which also drops the first draw.
            SPUtils.getInstance().put("gesture_pattern", "");//重置手势
            step = STEP_1;
            updateView();

        } else if (i == R.id.sa_btn_cancle) {
            SPUtils.getInstance().put("gesture_pattern", "");//取消
        }
    }

    private void showGesturetMessage(String text, int color) {
        // The tip stays visible until STEP_1 or STEP_3 makes it invisible again.
        tv_gusture_error_tip.setText(text);
        tv_gusture_error_tip.setTextColor(color);
        tv_gusture_error_tip.setVisibility(View.VISIBLE);
    }

    private SimpleDiloag.DialogSimpleCallBack callBack1 =new SimpleDiloag.DialogSimpleCallBack() {

        @Override
        public void callBack(int which, boolean isCheckBoxChecked) {
            if (which==0){
                loginSuccess(false);
            }
        }
    };

    @Override
    public void onPatternStart() {
        LogUtils.d(TAG, "onPatternStart");
    }

    @Override
    public void onPatternCleared() {
        LogUtils.d(TAG, "onPatternCleared");
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        LogUtils.d(TAG, "onPatternCellAdded");
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        LogUtils.d(TAG, "onPatternDetected");
        // 少于4个点时提示错误并重置
        if (pattern.size() < 4) {
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            lockPatternView.disableInput();
            showGesturetMessage(getString(R.string.lc_text_least_four_points), getResources().getColor(R.color.gusture_tips));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myHandler.sendMessage(new Message());
                }
            }, 300);
        }
        else {
            if (choosePattern == null) {
                // On the first accepted draw the screen goes to STEP_3, prompting for the
                // confirming draw.
                choosePattern = new ArrayList<>(pattern);
                LogUtils.d(TAG, "choosePattern size = " + choosePattern.size());
                step = STEP_3;
                updateView();
            } else {
                // 已设置第一次图案，判断第二次绘制是否相同
                LogUtils.d(TAG, "choosePattern size = " + choosePattern.size());
                LogUtils.d(TAG, "pattern size = " + pattern.size());
                // List.equals compares the size and then each position in order using Cell's
                // equals. The same cells drawn in a different order do not match.
                if (choosePattern.equals(pattern)) {
                    // 两次绘制的图案相同
                    LogUtils.d(TAG, "pattern size = " + pattern.size());
                    confirm = true;
                } else {
                    confirm = false;
                }
                step = STEP_4;
                updateView();
            }
        }
    }

}
