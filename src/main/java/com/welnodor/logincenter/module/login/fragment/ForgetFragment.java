/*
 * Modal sheet offering password or account recovery, or cancel. Each recovery button opens
 * LoginWebActivity on a server page whose URL carries the app channel id, and then closes the
 * sheet. The result comes back to the hosting activity under request code 333. Opening the
 * fragment records a page view.
 */
package com.welnodor.logincenter.module.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseFragment;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.module.webview.LoginWebActivity;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.MenuKeyUtils;
import com.welnodor.logincenter.utils.ZhugeSDKHelper;

public class ForgetFragment extends BaseFragment implements View.OnClickListener {

    private View line;
    private Button passwordBtn;
    private Button accountBtn;
    private Button cancelBtn;
    private boolean isDebug;


    public static ForgetFragment newInstance() {
        return new ForgetFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_forget_acount;
    }

    @Override
    protected void initViews() {
        isDebug = AppModule.getInstance().isDebug;
        line = mRootView.findViewById(R.id.line);
        passwordBtn = (Button) mRootView.findViewById(R.id.btn_forget_password);
        passwordBtn.setOnClickListener(this);
        accountBtn = (Button) mRootView.findViewById(R.id.btn_forget_account);
        accountBtn.setOnClickListener(this);
        cancelBtn = (Button) mRootView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
        // On devices with a navigation bar, the spacer view takes the bar's height and becomes
        // visible, so the buttons sit above the bar.
        if (MenuKeyUtils.checkDeviceHasNavigationBar(activity)) {
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            layoutParams.height = MenuKeyUtils.getNavigationBarHeight(activity);
            line.setLayoutParams(layoutParams);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        String channelid = AppModule.getInstance().app_channel_id;
        if (v.getId() == R.id.btn_forget_password) {
            // The channel id is appended unencoded; a null app_channel_id becomes the text "null"
            // in the URL.
            String forget_pwd_url = CommonStringUtil.BASE_URL + "alc/forget/passwordByCode?redirectUrl=setAcountNum&channelId=" + channelid;
            Intent intent = new Intent(getContext(),LoginWebActivity.class);
            intent.putExtra("open_url",forget_pwd_url);
            intent.putExtra("neet_result_tag",true);
            // Started on the activity, not the fragment, so the host activity's onActivityResult
            // gets request code 333.
            getActivity().startActivityForResult(intent, 333);
            // The sheet closes right after launching, so it is gone when the web page returns.
            popModalFragment();
        }else if (v.getId()==R.id.btn_forget_account){

            String forget_account_url = CommonStringUtil.BASE_URL + "alc/forget/adaNoByPhoneNum?redirectUrl=setAcountNum&channelId="+channelid;
            Intent intent = new Intent(getContext(),LoginWebActivity.class);
            intent.putExtra("open_url",forget_account_url);
            intent.putExtra("neet_result_tag",true);
            getActivity().startActivityForResult(intent, 333);
            popModalFragment();

        }else if (v.getId() == R.id.btn_cancel) {
            popModalFragment();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the page view once per fragment creation, not on each display.
        ZhugeSDKHelper.trackPageView("LoginCenter_找回密码入口页", "LoginCenter", "无");
    }
}
