/*
 * Hosts the login screen. It adds the phone and ada login fragments to one container and toggles
 * between them, receives presenter results through the TWILoginView callbacks, and returns an
 * outcome to its caller as JSON under "login_result_data". Logins by fragment, by WeChat code
 * through a sticky EventBus event, by web result in onActivityResult, and by registration all lead
 * into setLoginSuccess. That method stores the user in the shared userInfo field and requests a
 * JWT by user ticket. getJWTBack copies the token into that same field and asks for the public
 * key, and getJWTPublicKeyBack verifies the token before finishing with RESULT_OK or
 * RESULT_CANCELED.
 */
package com.welnodor.logincenter.module.twlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.engine.ShowUserCenter;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.LoginCenterErrcodeEnum;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.model.WeChatBackEvent;
import com.welnodor.logincenter.utils.JwtUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.SoftKeyBoardListener;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.utils.UUIDUtils;
import com.welnodor.logincenter.utils.WebUtil;
import com.welnodor.logincenter.widget.AndroidAdjustResizeBugFix;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录
 * 双户籍选择
 * 注册
 */
public class TWLoginActivity extends BaseActivity implements  TWILoginView, View.OnClickListener {

    private static final int LINE_REQUEST_CODE = 1000;


    public LinearLayout padLLayout;
    private ImageView bravimexIv;
    public LinearLayout spareLLayout;

    /**
     * Request code 333 for LoginWebActivity pages. TWForgetFragment uses it too, so its results go
     * through the same web branch of onActivityResult.
     */
    public static final int OPEN_WEBVIEW_TAG=333;
    /**
     * Request code for the dual-registration choice page. Its RESULT_OK intent carries the chosen
     * UserInfo under "tag_result_user_info".
     */
    public static final int OPEN_SELECT_TAG=334;


    private TWLoginPresenter mPresenter;

    private TWLoginByAdaFragment loginByAdaFragment;
    private TWLoginByPhoneFragment loginByPhoneFragment;



    //本地jwt token
    private UserInfo userInfo;

    private String tempUserTicket = "";
    private String tempAda = "";


    private boolean tempIsMaster = false;//当前账号是否是主账号
    private boolean tempIsNeedBindPhone = false;//当前登录是否绑定过手机号

    private boolean isBind = false;

    /**
     * Static, so it outlives a single instance. The keyboard callbacks write it, and the hide
     * timer reads it to tell whether the keyboard opened again.
     */
    private static boolean isOpen = false;//软键盘是否显示

    private String app_id;
    private String app_secret;
    private String app_channel_id;


    private static final String LOG_TAG = "Login";
    /**
     * Public and static, and copied into the success JSON as "loginType". It starts at 0, and no
     * method in this class changes it.
     */
    public static int loginType = 0;

    /**
     * Creates the device id only once. If "tag_uuid" already holds a value it is kept, so the id
     * stays the same across launches.
     */
    private void initAppData() {
        String tagsUuid = SPUtils.getInstance().getString("tag_uuid"); //保存设备码
        if (ObjectUtils.isEmpty(tagsUuid)) {
            String deviceId = UUIDUtils.getUUID();
            SPUtils.getInstance().put("tag_uuid", deviceId);
        }
    }

    /**
     * Reads the app credentials from AppModule before creating the presenter, then requests a code
     * token with them. refReshTokenInfo repeats that request with the same stored values.
     */
    private void initData() {
        app_id= AppModule.getInstance().app_id;
        app_secret= AppModule.getInstance().app_secret;
        app_channel_id= AppModule.getInstance().app_channel_id;
        mPresenter = new TWLoginPresenter(this);
        initAppData();
        mPresenter.getCodeToken(app_id, app_secret);
        initFragment();
    }

    //添加登录 Fragment
    private void initFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        loginByAdaFragment = TWLoginByAdaFragment.newInstance();
        loginByPhoneFragment = TWLoginByPhoneFragment.newInstance();
        // Both fragments go into the same container and neither is hidden here; the ada fragment
        // is added last, so it lies above the phone one. Because neither starts hidden, the first
        // changeFragment call takes its else branch and shows the phone fragment.
        fragmentTransaction.add(R.id.center_view_main_rl, loginByPhoneFragment);
        fragmentTransaction.add(R.id.center_view_main_rl, loginByAdaFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int attachLayoutRes() {
        // showType 2 forces landscape with the pad layout, and 1 forces portrait. Any other value
        // gets the phone layout without a change of orientation.
        if (AppModule.getInstance().showType == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return R.layout.lc_activity_login_pad;
        } else if (AppModule.getInstance().showType == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return R.layout.lc_activity_login_phone_tw;
        }
        return R.layout.lc_activity_login_phone_tw;
    }


    /**
     * 1 手机号登录，其他 ada登录
     */
    public void changeCurrentItem(int type,String content) {
        if (type==1){
            if (!StringUtils.isEmpty(content)){
                loginByPhoneFragment.setPhoneNumber(content);
            }
        }else {
            if (!StringUtils.isEmpty(content)){
                loginByAdaFragment.setAdaCount(content);
            }
        }
    }


    /**
     * 切换登录页面
     */
    public void changeFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Toggles on the ada fragment's hidden flag. If it is hidden, it is shown and the phone
        // one hidden; otherwise the reverse. In both cases the newly shown fragment has its focus
        // and top error cleared.
        if (loginByAdaFragment.isHidden()){
            transaction.hide(loginByPhoneFragment);
            transaction.show(loginByAdaFragment);
            loginByAdaFragment.clearFocus();
            loginByAdaFragment.hiddenTopErr();
        }else {
            transaction.hide(loginByAdaFragment);
            transaction.show(loginByPhoneFragment);
            loginByPhoneFragment.clearFocus();
            loginByPhoneFragment.hiddenTopErr();
        }
        transaction.commit();
    }



    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including those from setLcSuccess and setLoginFail, so each
        // exit uses the same fade animation.
        overridePendingTransition(R.anim.hold, R.anim.fade_exit);
    }



    /**
     * *2 获取 jwt 接口
     */
    @Override
    public void getJWTBack(String code, String msg, UserInfo userInfo) {
        // On 200, only the response's token is copied into the userInfo field set by
        // setLoginSuccess, since the parameter shadows that field; the field must already be
        // non-null. Loading stays visible until the key step ends.
        if ("200".equals(code)) {
            this.userInfo.setJwtToken(userInfo.getJwtToken());
            //获取 jwt 公钥
            mPresenter.getJWTPublicKey();
        } else {
            // Any other code ends the activity with a failure JSON that uses the common error
            // code.
            hideLoading();
            ToastUtils.showToast(R.string.text_server_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));
        }
    }

    /**
     * 3  获取 jwt 公钥
     */
    @Override
    public void getJWTPublicKeyBack(String publicKey) {
        // Loading is hidden before the branches because every path below ends the activity.
        hideLoading();
        if (StringUtils.isEmpty(publicKey)) {
            ToastUtils.showToast(R.string.text_get_jwks_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));
        } else {
            // The token held in userInfo is checked against the key, and only a verified token is
            // returned. On success the result map holds "jwtToken" and "loginType", the errcode is
            // "0" and the errmsg is empty.
            if (JwtUtil.verifyByPublicKey(userInfo.getJwtToken(), publicKey)) {
                LoginHttpResult<Map<String, Object>> result = new LoginHttpResult<>();
                Map<String, Object> resultMap = new HashMap();
                //最终结果返回jwt token
                resultMap.put("jwtToken", this.userInfo.getJwtToken());
                resultMap.put("loginType", loginType);
                // 登录成功回调
                result.setResult(resultMap);
                result.setErrcode("0");
                result.setErrmsg("");
                setLcSuccess(new Gson().toJson(result));
            } else {
                //JWT验证异常
                setLoginFail(getLoginFailResult(getString(R.string.text_JWT_err)));
            }
        }
    }

    /**
     * Builds the failure JSON. Non-null data is wrapped in a map under "ada"; otherwise the result
     * is an empty string. For example, data "A123" gives the result {"ada":"A123"}, and null gives
     * "".
     */
    public String getLoginFailResult(String errcode, String errmsg, String data) {
        LoginHttpResult result = new LoginHttpResult();
        result.setErrcode(errcode);
        result.setErrmsg(errmsg);
        if (data != null) {
            Map datamap = new HashMap<>();
            datamap.put("ada", data);
            result.setResult(datamap);
        } else {
            result.setResult("");
        }
        return new Gson().toJson(result);
    }


    @Override
    public void getLoginToken(String code, AccessTokenInfo accessTokenInfo) {
        // On 200 with token info, the values are saved to SPUtils, with "Bearer " put before the
        // access token; for example, "abc" is stored as "Bearer abc". A 406 ends the activity as
        // failed. Any other code, or 200 with null info, changes nothing.
        if ("200".equals(code) && accessTokenInfo != null) {
            //保存获取登录人token信息
            SPUtils.getInstance().put("access_token", "Bearer "+ accessTokenInfo.getAccessToken());
            SPUtils.getInstance().put("expire_time", accessTokenInfo.getExpireTime());
            SPUtils.getInstance().put("refresh_token", accessTokenInfo.getRefreshToken());
            AppModule.getInstance().userType=accessTokenInfo.getUserType();
        } else if ("406".equals(code)) {
            setLoginFail(getLoginFailResult(getString(R.string.text_login_param_err)));
        }
    }

    /**
     * *6.获取sso ticket
     */
    public void getSSOToken(String token) {
        // Shows loading; getSSOTokenBack hides it whatever code comes back.
        showLoading();
        mPresenter.getSSOToken(token);
    }

    /**
     * 6.获取ticket回调
     */
    @Override
    public void getSSOTokenBack(String code, String ticket, String msg) {
        hideLoading();
        // Only a 200 response opens the renewal page through WebUtil. Other codes just hide
        // loading, with no message.
        if ("200".equals(code)) {
            WebUtil.openLateRenewal(this, ticket, msg);
        }
    }

    @Override
    protected void initViews() {
        // Lays content under a transparent status bar. On API 23 and above, the light-status-bar
        // flag turns the status icons dark.
        setStatusBarFullTransparent();
        setFitSystemWindow(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        spareLLayout = (LinearLayout) findViewById(R.id.spare_layout);
        padLLayout = (LinearLayout) findViewById(R.id.pad_ll);
        padLLayout.setOnClickListener(this);
        bravimexIv = (ImageView) findViewById(R.id.iv_bravimex_top);
        AndroidAdjustResizeBugFix.assistActivity(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                // Hide events are delayed. isOpen is cleared, and a 300 ms timer restores the
                // full-size image only if no show event has set isOpen back to true in the
                // meantime. For example, a hide followed by a show 150 ms later leaves the small
                // image in place.
                isOpen = false;
                new CountDownTimer(300, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束时软键盘仍未重新打开，才视为已收起
                        if (!isOpen) {
                            keyBoardHiddenUpdate();
                        }
                    }
                }.start();

            }

            @Override
            public void keyBoardShow(int height) {
                // The image is shrunk before the keyboard is marked open, so a pending hide timer
                // that finishes later sees isOpen as true and does nothing.
                keyBoardShowUpdate();
                isOpen = true;
            }
        });
        initData();
        // Registration comes after initData because a sticky WeChat event can be delivered during
        // register, and its handler uses mPresenter.
        EventBus.getDefault().register(this);//注册eventbus
    }


    /**
     * Sets the top image to its normal dimension resources, undoing keyBoardShowUpdate.
     */
    public void keyBoardHiddenUpdate() {
        ViewGroup.LayoutParams vlp = bravimexIv.getLayoutParams();
        vlp.height = getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_height_nomar);
        vlp.width = getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_width_nomar);
        bravimexIv.setLayoutParams(vlp);
    }

    public void keyBoardShowUpdate() {
        ViewGroup.LayoutParams vlp = bravimexIv.getLayoutParams();
        vlp.height = getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_height_nomll);
        vlp.width = getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_width_small);
        bravimexIv.setLayoutParams(vlp);
    }


    @Override
    public void loginData(String code, String msg, UserInfo userInfo) {
        loginData(code, msg, userInfo, false);
    }


    /**
     * * 注册账号回调
     */
    @Override
    public void regAcount(String code, String msg, UserInfo userInfo) {
        // Success needs code 200 and a non-empty user. The user gets loginType 5, and msg is
        // passed to insertOrUpdateDbData before the next step.
        if ("200".equals(code) && ObjectUtils.isNotEmpty(userInfo)) {
            userInfo.setLoginType(5);
            //注册成功执行登录逻辑
            mPresenter.insertOrUpdateDbData(msg, "");
            // Without an ada the flow stops here, with loading hidden and a server error toast.
            // With one, a user ticket is requested using the ada and the bravimex id.
            if (StringUtils.isEmpty(userInfo.getAda())) {
                hideLoading();
                ToastUtils.showToast(R.string.text_server_err);
                LogUtils.w(LOG_TAG, "后台注册接口没有返回ada号，请联系后台同事");
            } else {
                mPresenter.getUserTicketByAda(userInfo.getAda(), userInfo.getBravimexId());
            }
        } else {//注册失败，提示
            // On failure, the returned user, which may be null, replaces userInfo, and
            // ShowUserCenter shows a toast or dialog chosen by the code.
            hideLoading();
            setUserInfo(userInfo);
            ShowUserCenter userCenter = new ShowUserCenter(mContext, null, 4);
            userCenter.showToastOrDialog(code);
        }
    }

    /**
     * *注册账号
     */
    public void registerAcount(String phone) {
        // Shows loading. regAcount hides it on every path except the one that requests a user
        // ticket.
        showLoading();
        mPresenter.registerCount(phone);
    }


    /**
     * * 登录成功,带返回值
     */
    public void setLcSuccess(String result) {
        // Returns RESULT_OK with the JSON under "login_result_data". setLoginFail uses the same
        // key with RESULT_CANCELED, so callers tell the outcomes apart by result code.
        Intent intent = new Intent();
        intent.putExtra("login_result_data", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * * 登录失败,带返回值
     */
    public void setLoginFail(String result) {
        Intent intent = new Intent();
        intent.putExtra("login_result_data", result);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * 登录成功，获取jwt
     */
    public void setLoginSuccess(UserInfo user) {
        setLoginSuccess(user, false);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    @Override
    public void loginData(String code, String msg, UserInfo userInfo, boolean is) {
        hideLoading();
        // Uses the same success test as regAcount. After the hide above, setLoginSuccess shows
        // loading again for the JWT step.
        if ("200".equals(code) && ObjectUtils.isNotEmpty(userInfo)) {
            userInfo.setLoginType(5);
            setLoginSuccess(userInfo);
        } else {//登录失败，提示
            hideLoading();
            setUserInfo(userInfo);
            ShowUserCenter userCenter = new ShowUserCenter(mContext, null, 4);
            // The ada is passed to ShowUserCenter only when a user object came back.
            if (userInfo != null) {
                userCenter.setAda(userInfo.getAda());
            }
            userCenter.showToastOrDialog(code);
        }
    }

    /**
     * login, 获取jwt接口
     */
    public void setLoginSuccess(UserInfo user, boolean isNeedPassword) {
        // Stores user in the shared userInfo before the JWT request, because getJWTBack and
        // getJWTPublicKeyBack read and update that field. user must be non-null.
        showLoading();
        userInfo = user;
        mPresenter.getJWTByUserTicket(user.getUserTicket());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Web results are checked in order: ada, then phone, then user
        // ticket, then an existing userInfo. If none is present, the ada password is cleared. For
        // example, if both ada and phone come back, only the ada field is prefilled.
        if (requestCode == OPEN_WEBVIEW_TAG) {
            if (resultCode == RESULT_OK) {
                String ada = null;
                String phone = null;
                String userTicket = null;
                if (data != null) {
                    ada = data.getStringExtra("tag_web_result_ada");
                    phone = data.getStringExtra("tag_web_result_phone");
                    userTicket = data.getStringExtra("tag_web_result_user_ticket");
                }
                if (!StringUtils.isEmpty(ada)) {
                    changeCurrentItem(0,ada);
                } else if (!StringUtils.isEmpty(phone)) {
                    changeCurrentItem(1,phone);
                }//SSO返回Userticket
                else if (!StringUtils.isEmpty(userTicket)) {
                    // A returned SSO ticket reuses the existing userInfo or creates one, sets
                    // loginType 4 and enters the JWT step.
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    userInfo.setUserTicket(userTicket);
                    userInfo.setLoginType(4);
                    setLoginSuccess(userInfo);
                } else if (userInfo != null) {//既没有ada,userticket也没有手机号
                    setLoginSuccess(userInfo);
                }else {
                    loginByAdaFragment.cleanPassword();
                }
            }
        } else if (requestCode == OPEN_SELECT_TAG) {//  双户籍选择
            LogUtils.w(LOG_TAG, "双户籍选择页面");
            if (resultCode == RESULT_OK) {
                // The chosen user read from the result intent replaces userInfo and goes straight
                // to the JWT step.
                userInfo = data.getParcelableExtra("tag_result_user_info");
                setLoginSuccess(userInfo, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the background layout calls the hide method of the ada fragment when it is
        // visible, and of the phone fragment otherwise.
        if (v.equals(padLLayout)){
            if (loginByAdaFragment.isVisible()) {
                loginByAdaFragment.hiddenCount();
            }else {
                loginByPhoneFragment.hiddenCountRl();
            }
        }
    }

    /**
     * Sticky, so a WeChat result posted before this activity registered is still delivered, on the
     * main thread. A non-empty code requests a user ticket with flag "Y"; an empty one only hides
     * loading.
     */
    @Subscribe(sticky=true, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(WeChatBackEvent postMessageEvent) {
        if (ObjectUtils.isNotEmpty(postMessageEvent.getCode())){
            showLoading();
            mPresenter.getUserTicketByWechatCode(postMessageEvent.getCode(),"Y");
        }else {
            hideLoading();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews, so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    public void doWechatLoginByCodeInfo(String msg, String code, LoginInfo loginInfo) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Requests the code token again, using the credentials read in initData.
     */
    public void refReshTokenInfo() {
        mPresenter.getCodeToken(app_id, app_secret);
    }

    /**
     * Short form with the common error code and no data, so the result field is an empty string.
     */
    private String getLoginFailResult(String errmsg) {
        return getLoginFailResult(LoginCenterErrcodeEnum.COMMON.getErrcode(), errmsg, null);
    }

}
