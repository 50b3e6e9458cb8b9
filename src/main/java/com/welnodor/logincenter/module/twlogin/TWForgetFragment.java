/*
 * Offers three buttons: recover a password, recover an account number, or cancel. Each recovery
 * button builds a web address from CommonStringUtil.BASE_URL, a path and the app channel id, then
 * opens it in LoginWebActivity with a request for a result, and then calls popModalFragment.
 * Cancel only calls popModalFragment. The web page is launched from the host activity, so its
 * result goes to TWLoginActivity under OPEN_WEBVIEW_TAG and not to this fragment.
 */
package com.welnodor.logincenter.module.twlogin;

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

public class TWForgetFragment extends BaseFragment implements View.OnClickListener{

    private View line;
    private Button passwordBtn;
    private Button accountBtn;
    private Button cancelBtn;

    /**
     * Takes no arguments, and each call returns a new fragment.
     */
    public static TWForgetFragment newInstance(){
        TWForgetFragment fragment = new TWForgetFragment();
        return fragment;
    }

    private boolean isDebug;

    @Override
    protected int attachLayoutRes() {
        return R.layout.lc_fragment_forget_acount;
    }

    @Override
    protected void initViews() {
        isDebug= AppModule.getInstance().isDebug;
        line = mRootView.findViewById(R.id.line);
        passwordBtn = (Button)mRootView.findViewById(R.id.btn_forget_password);
        passwordBtn.setOnClickListener(this);
        accountBtn = (Button)mRootView.findViewById(R.id.btn_forget_account);
        accountBtn.setOnClickListener(this);
        cancelBtn = (Button)mRootView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
        // The line view works as a bottom spacer. On devices with a navigation bar it gets that
        // bar's height and is made visible; otherwise it keeps the state set by the layout.
        if(MenuKeyUtils.checkDeviceHasNavigationBar(activity)){
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            layoutParams.height = MenuKeyUtils.getNavigationBarHeight(activity);
            line.setLayoutParams(layoutParams);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The channel id is read from AppModule on every click, so both addresses carry its
        // current value. For example, channel "c1" makes the address end with "&channelId=c1".
        String channelId=AppModule.getInstance().app_channel_id;
        if(v.getId()== R.id.btn_forget_password){
            String forgetPwUrl= CommonStringUtil.BASE_URL+"alc/forget/passwordByCode?redirectUrl=setAcountNum&channelId="+channelId;
            Intent intent = new Intent(getContext(), LoginWebActivity.class);
            intent.putExtra("open_url",forgetPwUrl);
            intent.putExtra("neet_result_tag", true);//需要返回值
            // The launch goes through getActivity() rather than the fragment, so request code
            // OPEN_WEBVIEW_TAG reaches the host activity's onActivityResult. TWLoginActivity
            // handles that code by prefilling the ada or phone field, or by continuing with a
            // returned user ticket.
            getActivity().startActivityForResult(intent, TWLoginActivity.OPEN_WEBVIEW_TAG);
            popModalFragment();
        }else if(v.getId()== R.id.btn_forget_account){
            // Follows the same flow as the password branch; only the path differs.
            String forgetPwUrl=CommonStringUtil.BASE_URL+"alc/forget/adaNoByPhoneNum?redirectUrl=setAcountNum&channelId="+channelId;
            Intent intent = new Intent(getContext(), LoginWebActivity.class);
            intent.putExtra("open_url",forgetPwUrl);
            intent.putExtra("neet_result_tag", true);//需要返回值
            getActivity().startActivityForResult(intent, TWLoginActivity.OPEN_WEBVIEW_TAG);
            popModalFragment();
        }else if(v.getId()==R.id.btn_cancel){
            popModalFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page view once each time the fragment is created, before its views exist.
        ZhugeSDKHelper.trackPageView("LoginCenter_找回密码入口页", "LoginCenter", "无");
    }
}
