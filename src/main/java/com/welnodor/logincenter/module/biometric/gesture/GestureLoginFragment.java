/*
 * Unlocks with a gesture: the user draws on a LockPatternView, the drawing is turned into a string
 * and hashed with SHA-256, and the hash is compared with the one stored in SPUtils under
 * "gesture_pattern". A match posts the "onAuthenticationSucceeded" event. A mismatch shows a
 * dialog with input locked; after the dialog's button is pressed and a 300 ms delay,
 * GestureHandler clears the pattern and re-enables input. The fifth wrong attempt shows a failure
 * dialog that leads to password login instead. If no gesture is stored, the screen goes straight
 * to LoginByNormalFragment.
 */
package com.welnodor.logincenter.module.biometric.gesture;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.model.ModalDirection;
import com.welnodor.logincenter.module.login.base.BaseLoginFragment;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.module.login.fragment.LoginTypeSelectFragment;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.List;

public class GestureLoginFragment extends BaseLoginFragment implements LockPatternView.OnPatternListener, View.OnClickListener{

    private static final String TAG = "GestureLoginFragment";

    /**
     * Wrong attempts are counted in gustrue_count starting at 0. Attempts one to four each raise
     * it, up to 4, and the fifth wrong attempt finds 4 == limit - 1 and ends in
     * onAuthenticationFail.
     */
    private static final int gustrue_limit = 5;
    private int gustrue_count =0;
    private LockPatternView lockPatternView;
    /**
     * Holds the hex SHA-256 string read from SPUtils in onCreateView, not the raw pattern.
     */
    private String lockPattern;
    /**
     * 提示文本
     */
    private TextView tv_gusture_tip,tv_gustrue_forget,tv_login_switch;
    /**
     * 导航布局
     */
    private RelativeLayout navContainerRl;
    /**
     * 导航标题
     */
    private TextView navTitleTv;
    /**
     * 导航返回按钮
     */
    private ImageView navBackIv;
    /**
     * Starts false. When true, the navigation bar replaces the forget and switch links, and a
     * correct pattern does not post the success event.
     */
    private boolean isResetGesture = false;
    private View mView;
    /**
     * Created in onCreateView before any dialog can fire, and used by callBack to restore input
     * after a wrong attempt.
     */
    private GestureHandler handler;

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here, and every view below is looked up from mView.
        mView = inflater.inflate(R.layout.lc_fragment_gesture_login,container,false);
        handler = new GestureHandler();
        gestureReset();
        tv_gusture_tip =  mView.findViewById(R.id.tv_gusture_tip);
        tv_gustrue_forget = mView.findViewById(R.id.tv_gustrue_forget);
        tv_login_switch = mView.findViewById(R.id.tv_login_switch);
        navContainerRl = mView.findViewById(R.id.gesture_login_nav_container);
        navBackIv = mView.findViewById(R.id.gesture_login_nav_back_iv);
        navBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        navTitleTv = mView.findViewById(R.id.gesture_login_nav_title_tv);
        lockPatternView = mView.findViewById(R.id.lock_pattern);
        lockPatternView.setOnPatternListener(this);
        tv_gustrue_forget.setOnClickListener(this);
        tv_login_switch.setOnClickListener(this);
        // Must come after the tip, link and nav container views are found, since it sets their
        // visibility and text.
        initResetNavView(isResetGesture);
        // An empty value means no gesture is saved, or the setup screen cleared it, so the user is
        // sent to password login.
        String str = SPUtils.getInstance().getString("gesture_pattern");
        if (str.length()==0){
            switchPage(LoginByNormalFragment.class,null);
        }
        lockPattern = str;
        return mView;
    }

    private void gestureReset() {

    }

    /**
     * 切换【返回】或【忘记手势密码】按钮
     * @param status
     */
    private void initResetNavView(boolean status){
        if (status){
            navContainerRl.setVisibility(View.VISIBLE);
            tv_gustrue_forget.setVisibility(View.GONE);
            tv_login_switch.setVisibility(View.GONE);
            tv_gusture_tip.setText("请输入原手势密码");
        } else{
            navContainerRl.setVisibility(View.GONE);
            tv_gustrue_forget.setVisibility(View.VISIBLE);
            tv_login_switch.setVisibility(View.VISIBLE);
            tv_gusture_tip.setText("请输入手势密码");
        }
    }

    @Override
    public void onPatternStart() {
        tv_gusture_tip.setText("");
        LogUtils.d(TAG, "onPatternStart");
    }

    @Override
    public void onPatternCleared() {
        LogUtils.d(TAG, "onPatternCleared");
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        LogUtils.d(TAG, "onPatternDetected");

        // Applies the same patternToString plus SHA-256 transform that GestureSetupFragment uses
        // when saving, so the two must stay in step for any stored gesture to match.
        boolean getRight = EncryptUtils.encryptSHA256ToString(LockPatternView.patternToString(pattern)).equals(lockPattern);
        if(getRight){
            if (!isResetGesture){
                onAuthenticationSucceeded();
                // Clears the drawn pattern only after the success event has been posted.
                this.resetView();
            }
        }else{
            if(gustrue_count==(gustrue_limit-1)){
                // On the last allowed attempt input stays disabled, because nothing re-enables it
                // on this path; only the failure dialog's button moves the user on.
                lockPatternView.disableInput();
                onAuthenticationFail();
            }else{
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // Input is locked until callBack runs, so no further attempt can be drawn while
                // the error dialog is open.
                lockPatternView.disableInput();
                SimpleDiloag.oKCancelDialog(activity, "", getString(R.string.lc_text_auth_error_hint), activity.getString(R.string.text_dialog_btn_know), null, callBack);
                tv_gusture_tip.setVisibility(View.GONE);
                tv_gusture_tip.setTextColor(getResources().getColor(R.color.gusture_tips));
                gustrue_count++;
            }
        }
    }

    private SimpleDiloag.DialogSimpleCallBack callBack =new SimpleDiloag.DialogSimpleCallBack() {

        @Override
        public void callBack(int which, boolean isCheckBoxChecked) {
            // Button index 0 waits 300 ms, then messages GestureHandler, which clears the
            // wrong-mode drawing and accepts input again.
            if (which==0){
               new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendMessage(new Message());
                    }
                },300);
            }
        }
    };

    private SimpleDiloag.DialogSimpleCallBack callBack1 =new SimpleDiloag.DialogSimpleCallBack() {

        @Override
        public void callBack(int which, boolean isCheckBoxChecked) {
            // Button 0 of the failure dialog clears the pattern and switches to password login.
            if (which==0){
                resetView();
                switchPage(LoginByNormalFragment.class, null);
            }
        }
    };

    /**
     * 认证失败
     */
    private void onAuthenticationFail(){
        SimpleDiloag.oKCancelDialog(activity, getString(R.string.lc_text_auth_fail), getString(R.string.lc_text_morethan_count_hint),
                activity.getString(R.string.lc_text_otherway), null, callBack1);
    }

    /**
     * 认证通过后，进入登录环节
     */
    private void onAuthenticationSucceeded() {
        // Payload false is sent with the event name; whoever receives it carries out the actual
        // login.
        postEven(new LoginEven<Boolean>("onAuthenticationSucceeded", false));
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        LogUtils.e(TAG, "onPatternCellAdded: " + pattern.size());
    }

    public void resetView(){
        lockPatternView.clearPattern();
    }
    /**
     * Bound to the Looper of the thread that runs onCreateView. handleMessage ignores the message
     * content, and any message resets the view.
     */
    public class GestureHandler extends Handler{
        public GestureHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            // Clears first and then enables, so the next touch starts a new pattern rather than
            // extending the wrong one.
            super.handleMessage(msg);
            lockPatternView.clearPattern();
            lockPatternView.enableInput();

        }
    }

    @Override
    public void onClick(View view) {
        int i =view.getId();
        if(i == R.id.tv_gustrue_forget){
            // The "forget" link opens the login-type selector as a modal.
            LoginTypeSwitchClick();
        } else if (i == R.id.tv_login_switch) {
            // The switch link goes straight to password login.
            registerClick();
        }
    }

    private void registerClick() {
        switchPage(LoginByNormalFragment.class, null);
    }

    private void LoginTypeSwitchClick() {
        // Sets the modal height to the full screen height when the status bar is visible, and
        // otherwise to the screen height minus the action bar height.
        int screenHeight = BarUtils.isStatusBarVisible(getActivity()) ?
                ScreenUtils.getScreenHeight() :
                ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight();
        pushModalFragment(ModalDirection.BOTTOM, screenHeight, LoginTypeSelectFragment.newInstance());
    }
}
