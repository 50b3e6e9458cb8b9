/*
 * Base activity for the login screens. It registers on EventBus in onCreate and receives LoginEven
 * events, routing each by its method string either to fragment switching or to an abstract hook
 * that subclasses implement; WeChatClickEvent goes to onWechatClick. Fragments are created by
 * reflection and shown in the R.id.fragment container, and the current one decides whether the
 * back key is handled. onDestroy resets AppModule's LOGIN_STATUS to 0 and unregisters from
 * EventBus.
 */
package com.welnodor.logincenter.module.login.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.WeChatClickEvent;
import com.welnodor.logincenter.module.biometric.fingerprint.FingerprintVerifyFragment;
import com.welnodor.logincenter.module.biometric.gesture.GestureLoginFragment;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.net.HttpService;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * Starts as an empty Fragment so that the first hide() in showFragment has a non-null target;
     * onKeyDown also checks this field's type.
     */
    protected Fragment currentFragment = new Fragment();

    /**
     * Loads the class by name through the activity's class loader and calls its public no-argument
     * constructor. Any failure is printed and returns null, which showFragment treats as nothing
     * to show. The bundle gets the fragment's class loader so its contents can be unmarshalled.
     */
    private Fragment getFragment(Class<? extends Fragment> clazz, Bundle args) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) getClassLoader().loadClass(clazz.getName()).getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the hold and fade_exit animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.hold, R.anim.fade_exit);
    }

    /**
     * Sticky, so the latest LoginEven posted before registration is delivered when this activity
     * registers. Method strings not listed are ignored. Each cast assumes the payload type that
     * goes with its method, so a mismatched payload throws ClassCastException. The Boolean sent
     * with "lcLoginSuccess" is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loginEven(LoginEven izbsEven) {
        switch (izbsEven.getMethod()) {
            case "showFragment":
                showFragment((Class<? extends Fragment>) izbsEven.getFragmentClass(), izbsEven.getBundle());
                break;
            case "setLoginUser":
                setLoginUser((LoginInfo.LoginUser) izbsEven.getData());
                break;
            case "normalLoginSuccess":
                normalLoginSuccess((String) izbsEven.getData());
                break;
            case "lcLoginSuccess":
                lcLoginSuccess();
                break;
            case "setLoginFail":
                loginFail((String) izbsEven.getData());
                break;
            case "setupAuthenticationComplete":
                setupAuthenticationComplete((Boolean) izbsEven.getData());
                break;
            case "onAuthenticationSucceeded":
                onAuthenticationSucceeded((Boolean) izbsEven.getData());
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.login_theme);
        HttpService.GetCodeToken(null);
        super.onCreate(savedInstanceState);
        // With sticky main-thread subscribers, pending sticky events are delivered during this
        // call when it runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataSynEvent(WeChatClickEvent event) {
        onWechatClick(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppModule.getInstance().LOGIN_STATUS = 0;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is passed to the default handling only while a normal, gesture or fingerprint
            // login page is current; on any other page it is consumed, so the activity stays open.
            case KeyEvent.KEYCODE_BACK:
                //设置返回键不起作用：
                if (currentFragment instanceof LoginByNormalFragment ||
                        currentFragment instanceof GestureLoginFragment ||
                        currentFragment instanceof FingerprintVerifyFragment) {
                    return super.onKeyDown(keyCode, event);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the current fragment, records the target as current and adds it to R.id.fragment in
     * one transaction. Fragments shown earlier stay added but hidden. Any loading indicator is
     * hidden first, even when the fragment cannot be created.
     */
    protected void showFragment(Class<? extends Fragment> clazz, Bundle args) {
        hideLoading();
        Fragment targetFragment = getFragment(clazz, args);
        if (targetFragment == null) return;
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = targetFragment;
            if (!targetFragment.isAdded()) {
                transaction.add(R.id.fragment, targetFragment).show(targetFragment).commit();
            } else {
                transaction.show(targetFragment).commit();
            }
        }
    }

    /**
     * LC登录成功后调用
     */
    public abstract void lcLoginSuccess();

    /**
     * 普通登陆后返回的JWS
     */
    public abstract void normalLoginSuccess(String jws);

    /**
     * @param loginUser 成功登陆的用户信息
     */
    public abstract void setLoginUser(LoginInfo.LoginUser loginUser);


    /**
     * 登录成功返回后调用
     */
    public abstract void loginSuccess(String jws);

    /**
     * 登录失败
     */
    public abstract void loginFail(String error);

    /**
     * 微信按钮被点击
     */
    public abstract void onWechatClick(WeChatClickEvent event);

    /**
     * Called from loginEven with the Boolean payload of "setupAuthenticationComplete", unboxed on
     * the call.
     */
    public abstract void setupAuthenticationComplete(boolean isSupport);

    public abstract void onAuthenticationSucceeded(boolean isSuccess);

}
