/*
 * Modal sheet for choosing a login method: fingerprint, gesture, account number, phone, or cancel.
 * An optional argument chooses which password-free row is shown. A choice posts a "showFragment"
 * LoginEven to the host activity and closes the sheet; Cancel only closes it. Both account and
 * phone open LoginByNormalFragment, told apart by a "showPage" argument.
 */
package com.welnodor.logincenter.module.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseFragment;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.module.biometric.fingerprint.FingerprintVerifyFragment;
import com.welnodor.logincenter.module.biometric.gesture.GestureLoginFragment;
import com.welnodor.logincenter.utils.MenuKeyUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginTypeSelectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Values for the "no_password_login_way" argument, set by newInstance(int) and read in
     * initViews.
     */
    public static final int FINGERPRIN = 0;
    public static final int GESTURE = 1;

    private View line ;//虚拟按键高度bug修改高度
    private Button loginByFingerBtn;
    private Button loginByPatternBtn;
    private Button loginByAdaBtn;
    private Button loginByPhoneBtn;
    private Button cancelBtn;
    private LinearLayout fingerLoginLl;
    private LinearLayout gestureLoginLl;

    /**
     * Default when no argument is given or the key is absent.
     */
    private int noPasswordLoginWay = FINGERPRIN;


    public static LoginTypeSelectFragment newInstance(int type) {
        LoginTypeSelectFragment fragment = new LoginTypeSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("no_password_login_way", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LoginTypeSelectFragment newInstance() {
        return new LoginTypeSelectFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_login_type_select;
    }

    @Override
    protected void initViews() {

        if (getArguments() != null) {
            noPasswordLoginWay = getArguments().getInt("no_password_login_way", FINGERPRIN);
        }

        // Spacer view that is resized to the navigation bar height further down.
        this.line = mRootView.findViewById(R.id.line);
        loginByFingerBtn = (Button) mRootView.findViewById(R.id.btn_login_finger);
        loginByPatternBtn = (Button) mRootView.findViewById(R.id.btn_login_pattern);
        loginByAdaBtn = (Button) mRootView.findViewById(R.id.btn_login_ada);
        loginByPhoneBtn = (Button) mRootView.findViewById(R.id.btn_login_phone);
        cancelBtn = (Button) mRootView.findViewById(R.id.btn_cancel);
        fingerLoginLl = (LinearLayout) mRootView.findViewById(R.id.finger_login_ll);
        fingerLoginLl.setVisibility(View.GONE);
        gestureLoginLl = (LinearLayout) mRootView.findViewById(R.id.gesture_login_ll);
        gestureLoginLl.setVisibility(View.GONE);
        // Only an explicit argument shows a row; newInstance() (both callers) shows none.
        if (getArguments() != null && noPasswordLoginWay == FINGERPRIN) {
            fingerLoginLl.setVisibility(View.VISIBLE);
        } else if (noPasswordLoginWay == GESTURE) {
            gestureLoginLl.setVisibility(View.VISIBLE);
        }

        loginByFingerBtn.setOnClickListener(this);
        loginByPatternBtn.setOnClickListener(this);
        loginByAdaBtn.setOnClickListener(this);
        loginByPhoneBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        if (MenuKeyUtils.checkDeviceHasNavigationBar(activity)){
            ViewGroup.LayoutParams ps = line.getLayoutParams();
            ps.height = MenuKeyUtils.getNavigationBarHeight(activity);
            line.setLayoutParams(ps);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the sheet without posting any event.
        if (v.getId() == R.id.btn_cancel) {
            popModalFragment();

        } else {


            // One bundle serves both normal-login buttons: "showPage" is 0 for the account button
            // and 1 for phone, and it reaches the new fragment as its arguments through
            // showFragment.
            Bundle bundle = new Bundle();
            LoginEven target;

            if (v.getId() == R.id.btn_login_finger) {
                // The fingerprint and gesture pages get no arguments.
                target = new LoginEven<>("showFragment", FingerprintVerifyFragment.class, null);
            } else if (v.getId() == R.id.btn_login_pattern) {
                target = new LoginEven<>("showFragment", GestureLoginFragment.class, null);
            } else if (v.getId() == R.id.btn_login_ada) {
                bundle.putInt("showPage", 0);
                target = new LoginEven<>("showFragment", LoginByNormalFragment.class, bundle);
            } else if (v.getId() == R.id.btn_login_phone) {
                bundle.putInt("showPage", 1);
                target = new LoginEven<>("showFragment", LoginByNormalFragment.class, bundle);
            } else {
                target = null;
            }

            // Posted straight to EventBus, as this class extends BaseFragment rather than
            // BaseLoginFragment. The host's main-thread subscriber runs at once when this posts
            // from the main thread, so the page switch happens before the sheet is popped.
            EventBus.getDefault().post(target);
            popModalFragment();
        }
    }
}
