/*
 * Runs the login screen: a pager that cannot be swiped holds an account-login page and a
 * phone-login page, and a WeChat sign-in path sits beside them. LoginNormalPresenter answers
 * through the ILoginNormalView callbacks. Web bind pages and a household-selection screen report
 * back through onActivityResult and EventBus. Every successful route ends in setLoginSuccess,
 * which either asks the presenter to bind WeChat or fetches a JWT by user ticket, then fetches a
 * public key and verifies the token before posting a JSON success result. Shared values live in
 * AppModule (ada, jws, userTicket, unionId), and flags such as isWeChatClick, isNeedWeChatBind and
 * isBind decide which branch runs next.
 */
package com.welnodor.logincenter.module.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.adapter.PageFragmentAdapter;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.engine.ShowUserCenter;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.JwtDecoderModel;
import com.welnodor.logincenter.model.LoginCenterErrcodeEnum;
import com.welnodor.logincenter.model.LoginEven;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.model.WeChatBackEvent;
import com.welnodor.logincenter.model.WeChatClickEvent;
import com.welnodor.logincenter.module.login.base.BaseLoginFragment;
import com.welnodor.logincenter.module.login.presenter.LoginNormalPresenter;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;
import com.welnodor.logincenter.utils.CheckApkExist;
import com.welnodor.logincenter.utils.JwtUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.NotchScreenUtil;
import com.welnodor.logincenter.utils.SoftKeyBoardListener;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.utils.UUIDUtils;
import com.welnodor.logincenter.utils.WebUtil;
import com.welnodor.logincenter.widget.AndroidAdjustResizeBugFix;
import com.welnodor.logincenter.widget.FlexibleViewPager;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the click listener for its own views and as the view interface the presenter calls
 * back with results.
 */
public class LoginByNormalFragment extends BaseLoginFragment implements ILoginNormalView, View.OnClickListener {

    private FlexibleViewPager viewPager;
    private RadioGroup rgChannel = null;
    private RadioButton radioButton1 = null;
    private RadioButton radioButton2 = null;
    private PageFragmentAdapter adapter = null;
    /**
     * The order in which fragments are added fixes the pager indexes: 0 is the account fragment
     * and 1 is the phone fragment.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private LoginNormalPresenter mPresenter;
    private static final String LOG_TAG = "LoginByNormalFragmet";
    private EditText codeED;//文本输入框
    public LinearLayout spareLLayout;
    public LinearLayout padLLayout;
    /**
     * Compared with the pager's current item in onClick; 0 matches the account page.
     */
    private int mIndex = 0;
    private LoginByAdaFragment loginByAdaFragment;     //用户中心固话登录
    private LoginByPhoneFragment loginByPhoneFragment; //手机号登录
    private View topView;
    private ImageView ivClose;
    private ImageView bravimexIv;
    private String app_id;
    private String app_secret;
    private String app_channel_id;
    private LoginInfo.LoginUser mUser;
    private UserInfo userInfo;
    private TextView topErrTv;
    private LinearLayout wechatLl;
    private ImageView wechatLoginIv;
    private String unionId;
    /**
     * Request codes: onActivityResult uses them to tell the web bind page apart from the
     * household-selection page.
     */
    public static final int OPEN_WEBVIEW_TAG = 333;
    public static final int OPEN_SELECT_TAG = 334;
    private View ivPaddingView;
    /**
     * Taken from the "showPage" argument only while it is still 0, then kept in step with
     * onPageSelected.
     */
    private int showPage = 0;//0=用固话登录 1=使用手机号登录
    /**
     * Set when the WeChat account still needs binding; setLoginSuccess(UserInfo) reads it and
     * clears it once.
     */
    private boolean isNeedWeChatBind =false;
    private int showType;
    /**
     * Filled from bravimexIv's layout params in initViews.
     */
    int width = 0;
    int height = 0;

    /**
     * 临时存储微信扫码后信息
     */
    private String tempUserTicket = "";
    /**
     * These temp values are filled only when the WeChat binding is reported as inactive;
     * callBackWeChatInvalid and the binding branch of loginData read them later.
     */
    private String tempAda = "";
    private boolean tempIsMaster = false;
    private boolean tempIsNeedBindPhone = false;
    /**
     * Becomes true once a WeChat bind has been requested, which makes isNeetBindWeChat return
     * false.
     */
    private boolean isBind = false; //用来控制扫码中的微信解绑操作

    public static LoginByNormalFragment newInstance() {
        LoginByNormalFragment fragment01 = new LoginByNormalFragment();
        return fragment01;
    }

    /**
     * Static, so every instance shares it; the keyboard listener writes it and the hide timer
     * reads it.
     */
    private static boolean isOpen ;
    /**
     * Static; the WeChat success path sets it to 4, and getJWTPublicKeyBack puts it in the success
     * JSON.
     */
    public static int loginType;

    @Override
    protected int attachLayoutRes() {
        // Picks the layout in this order: the pad layout when showType is 2, otherwise the phone
        // layout when pageThemes is 0, otherwise the red phone layout.
        showType = AppModule.getInstance().showType;
        if (showType == 2) {
            //PAD平台获取取号Code跳转的登录Fragment
            return R.layout.lc_activity_login_pad;
        } else if (AppModule.getInstance().pageThemes == 0) {
            //其他平台获取取号Code跳转的登录Fragment
            return R.layout.lc_activity_login_phone;
        } else {
            return R.layout.lc_activity_login_phone_red;
        }
    }

    @Override
    protected void initViews() {
        spareLLayout = mRootView.findViewById(R.id.spare_layout);
        padLLayout = findViewById(R.id.pad_ll);
        padLLayout.setOnClickListener(this);
        ivClose = findViewById(R.id.iv_close_view);
        ivClose.setOnClickListener(this);
        topErrTv = findViewById(R.id.tv_login_hint);
        topView = findViewById(R.id.top_view);
        bravimexIv = findViewById(R.id.iv_bravimex_top);
        wechatLl = findViewById(R.id.ll_wechat_outsize);
        wechatLoginIv = findViewById(R.id.iv_wechat_login);
        codeED = findViewById(R.id.ed_wechat_code);
        wechatLoginIv.setOnClickListener(this);
        rgChannel = findViewById(R.id.rg);
        radioButton1 = findViewById(R.id.rdbtn1);
        radioButton2 = findViewById(R.id.rdbtn2);
        viewPager = findViewById(R.id.vpList);

        // When the close button is configured, showCloseButton also sizes the top spacer and
        // checks the first radio button.
        if (AppModule.getInstance().showCloseButton) {
            showCloseButton();
        }

        ViewGroup.LayoutParams wechatParam = bravimexIv.getLayoutParams();
        width = wechatParam.width;
        height = wechatParam.height;

        //设置fragment切换
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == radioButton1.getId()) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });


        AndroidAdjustResizeBugFix.assistActivity(activity);
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyBoardShowUpdate();
                isOpen = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isOpen = false;
                // Waits 300 ms before restoring the top image, and restores it only if the
                // keyboard has not opened again, so quick hide-show sequences do not make it
                // flicker.
                CountDownTimer countDownTimer = new CountDownTimer(300,100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        if (!isOpen){
                            keyBoardHiddenUpdate();
                        }
                    }
                };
                countDownTimer.start();
            }
        });

        // Runs after the views and listeners are bound, because initViewPager checks a radio
        // button whose listener drives the pager.
        initData();
        // Registering delivers any sticky events at once; a pending WeChatBackEvent is ignored
        // here because isWeChatClick is still false.
        EventBus.getDefault().register(this);

        // The WeChat row shows only when the feature is enabled and the package is installed.
        // INVISIBLE keeps its space, and the check in isNeetBindWeChat only responds to GONE.
        boolean b = CheckApkExist.checkApkExist(activity, "com.tencent.mm");
        if (AppModule.getInstance().useWechat && b) {
            wechatLl.setVisibility(View.VISIBLE);
        } else {
            wechatLl.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 检查是否需要拉起微信扫码
     *
     * @return
     */
    public boolean isNeetBindWeChat() {
        // True only when WeChat is enabled, the WeChat row was set to GONE by the not-bound error
        // path, and no bind has been requested yet.
        return AppModule.getInstance().useWechat && wechatLl.getVisibility() == View.GONE && !isBind;
    }


    private void initAppData() {
        // Creates a UUID the first time and stores it under "tag_uuid", so later launches reuse
        // the same value.
        String tagUUID = SPUtils.getInstance().getString("tag_uuid");
        if (ObjectUtils.isEmpty(tagUUID)) {
            tagUUID = UUIDUtils.getUUID();
            SPUtils.getInstance().put("tag_uuid", tagUUID);
        }
    }

    /**
     * 键盘收起时恢复顶部图片大小
     */
    public void keyBoardHiddenUpdate() {
        // Needs initViewPager to have run, since it clears focus on whichever child fragment
        // matches the checked radio button.
        ViewGroup.LayoutParams wechatParam = bravimexIv.getLayoutParams();
        wechatParam.height = activity.getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_height_nomar);
        wechatParam.width = activity.getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_width_nomar);
        bravimexIv.setLayoutParams(wechatParam);

        if (radioButton1.isChecked()) {
            loginByAdaFragment.clearFocus();
        }else {
            loginByPhoneFragment.clearFocus();

        }
    }

    /**
     * 键盘弹出时缩小顶部图片
     */
    public void keyBoardShowUpdate() {
        // Shrinks the top image to the small dimensions while the keyboard is shown, freeing
        // vertical space for the input fields.
        ViewGroup.LayoutParams wechatParam = bravimexIv.getLayoutParams();
        wechatParam.height = activity.getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_height_nomll);
        wechatParam.width = activity.getResources().getDimensionPixelOffset(R.dimen.iv_bravimex_width_small);
        bravimexIv.setLayoutParams(wechatParam);

    }

    @Override
    public void onClick(View view) {
        // A tap on the pad layout tells the visible child page to hide its count view; mIndex 0
        // selects the account page, and anything else selects the phone page.
        if (view.equals(padLLayout)) {//用来收键盘
            if (viewPager.getCurrentItem() == mIndex) {//用户中心登录隐藏
                loginByAdaFragment.hiddenCount();
            } else {
                loginByPhoneFragment.hiddenCountRl();//手机号隐藏
            }

        } else if (view.equals(ivClose)) {//点击关闭
            getActivity().finish();
            // 微信登录，需先勾选当前页面的隐私政策
        } else if (view.equals(wechatLoginIv)) {
            // WeChat login needs the policy checkbox on the current page to be checked; otherwise
            // it shows a toast and stops.
            if (viewPager.getCurrentItem() == 0) {
                if (loginByAdaFragment != null && !loginByAdaFragment.getVolicyCheckBoxStatus()) {
                    ToastUtils.showToast(getString(R.string.text__policy_hint));
                    return;
                }
            }
            if (viewPager.getCurrentItem() == 1) {
                if (loginByPhoneFragment != null && !loginByPhoneFragment.getVolicyCheckBoxStatus()) {
                    ToastUtils.showToast(getString(R.string.text__policy_hint));
                    return;
                }
            }
            // Checks the install again at click time, because the app may have been removed since
            // initViews ran.
            boolean b = CheckApkExist.checkApkExist(activity, "com.tencent.mm");
            if (!b) {
                SimpleDiloag.oKDialog(activity, getString(R.string.lc_text_wechat_no_install), "", getString(R.string.text_dialog_btn_know), null);
            } else {
                showLoading();
                // Set before posting so that only this page's request lets the returning
                // WeChatBackEvent through and onActivityResult ignores results in the meantime.
                isWeChatClick = true;
                EventBus.getDefault().post(new WeChatClickEvent());
            }
        }

    }

    private boolean isWeChatClick = false;

    /**
     * 微信授权返回后，用code获取userTicket
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataSynEvent(WeChatBackEvent messageEvent) {
        // Sticky events that arrive without a click from this page are dropped; the flag is
        // cleared at once so each click handles one reply.
        if (!isWeChatClick) {
            //不是本页面被点击都屏蔽
            return;
        }
        isWeChatClick = false;

        // A non-empty code asks the presenter for a user ticket and the answer arrives in
        // doWechatLoginByCodeInfo; an empty code only ends the loading state.
        if (ObjectUtils.isNotEmpty(messageEvent.getCode())) {
            showLoading();
            mPresenter.getUserTicketByWechatCode(messageEvent.getCode(), "Y");

        } else {
            hideLoading();
        }
    }

    /**
     * 微信扫码后根据返回的用户信息进行登录或绑定
     *
     * @param unionId
     */
    @Override
    public void doWechatLoginByCodeInfo(String errcode, String unionId, LoginInfo wechatLogin) {

        // Handles three cases: "200" logs in or binds, the not-exist code asks the user to sign in
        // another way first, and any other code shows an error through ShowUserCenter.
        if ("200".equals(errcode)) {
            loginType = 4;
            this.unionId = wechatLogin.getUnionId();
            AppModule.getInstance().ada = wechatLogin.getAda();
            AppModule.getInstance().jws = wechatLogin.getJws();
            //单户 和 属于一个云服务 → 获得返回信息的状态status生效/失效
            //生效的话,查询当前用户是否已经绑定手机号，未绑定跳转绑定页面, 已绑定直接登录
            //失效的话，弹框提醒是否重新绑定
            if (wechatLogin != null && !StringUtils.isEmpty(wechatLogin.getUserTicket())) {
                // An active binding logs in with type 4. Without a bound phone it opens the bind
                // web page instead, with bindType 1 for a master account and 2 otherwise; its
                // result returns to onActivityResult.
                if (wechatLogin.isActiveStatus()) {
                    this.userInfo = new UserInfo();
                    userInfo.setLoginType(4);
                    userInfo.setUserTicket(wechatLogin.getUserTicket());
                    if (!wechatLogin.isBindPhone()) {
                        int bindType = wechatLogin.isMaster() ? 1 : 2;
                        WebUtil.openWechatBindAda(activity, wechatLogin.getUserTicket(), bindType, this.unionId,"N", OPEN_WEBVIEW_TAG);
                    } else {
                        setLoginSuccess(this.userInfo,false);
                    }
                } else {
                    // An inactive binding keeps the ticket, phone-bound state, master flag and ada
                    // so the dialog callback can rebind with them.
                    tempUserTicket = wechatLogin.getUserTicket();
                    tempIsNeedBindPhone = wechatLogin.isBindPhone();
                    tempIsMaster = wechatLogin.isMaster();
                    tempAda = wechatLogin.getAda();
                    SimpleDiloag.oKCancelDialog(activity, getString(R.string.text_dialog_title), getString(R.string.lc_text_wechat_bind_invalid),
                            getString(R.string.lc_text_yes), getString(R.string.lc_text_no), false, callBackWeChatInvalid);

                }
            } else {
                List<LoginInfo.LoginUser> userList = wechatLogin.getUsersInfo();
                ArrayList<LoginInfo.LoginUser> list = (ArrayList<LoginInfo.LoginUser>) userList;
                // With a spouse account, the ticket and unionId go into AppModule and the list is
                // passed to SelectHouseFragment; the chosen account comes back through
                // selectHouseResultEven.
                if (wechatLogin.isHasSpouse()) {//双户籍
                    LogUtils.w(LOG_TAG,"双户籍");
                    AppModule.getInstance().ada = wechatLogin.getAda();
                    AppModule.getInstance().userTicket = wechatLogin.getUserTicket();

                    AppModule.getInstance().unionId = this.unionId;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(SelectHouseFragment.IS_FIRST_BIND_WECHAT_TAG,true);//当前用户第一次绑定微信
                    bundle.putSerializable(SelectHouseFragment.USER_LIST_DATA_TAG, (ArrayList<LoginInfo.LoginUser>) list);
                    switchPage(SelectHouseFragment.class, bundle);
                } else {
                    // Otherwise the first listed user is used, and login goes through
                    // setLoginSuccess with bindWeChat true, which asks the presenter to bind this
                    // WeChat account.
                    LoginInfo.LoginUser user = list.get(0);
                    postEven(new LoginEven("setLoginUser", user));
                    this.userInfo = new UserInfo();
                    userInfo.setLoginType(4);
                    userInfo.setUserTicket(user.getUserTicket());
                    // Without a bound phone, the bind page opens with "Y" and isNeedWeChatBind is
                    // set, so the later setLoginSuccess call from onActivityResult still binds
                    // WeChat.
                    if (!user.isBindPhone()) {
                        isNeedWeChatBind =true;
                        int bindType = user.isMaster() ? 1 : 2;
                        WebUtil.openWechatBindAda(activity, user.getUserTicket(), bindType, this.unionId,"Y", OPEN_WEBVIEW_TAG);
                    } else {
                        setLoginSuccess(this.userInfo,true);
                    }
                }
            }
        } else if (LoginCenterErrcodeEnum.WECHAT_LOGIN_NOT_EXIST.getErrcode().equals(errcode)) {
            // Keeps the unionId and hides the WeChat row with GONE, so a later account or phone
            // login knows to bind this WeChat identity.
            isNeedWeChatBind = true;
            showTopErr(1);

            this.unionId = unionId;
            AppModule.getInstance().unionId = this.unionId;
            LogUtils.w(LOG_TAG,"未绑定云服务");

            wechatLl.setVisibility(View.GONE);
            hideLoading();
        } else {

            // Saves whatever ada, ticket and jws came back so ShowUserCenter can show them; the
            // callback list passes callBack4 in the fourth slot.
            hideLoading();
            if (wechatLogin != null) {
                AppModule.getInstance().ada = wechatLogin.getAda();
                AppModule.getInstance().userTicket = wechatLogin.getUserTicket();
                AppModule.getInstance().jws = wechatLogin.getJws();
            }
            ShowUserCenter showUserCenter = new ShowUserCenter(activity, this, getCallBackList(), 4);
            showUserCenter.setAda(AppModule.getInstance().ada);
            showUserCenter.showToastOrDialog(errcode);
        }

    }

    /**
     * Choice type 0 rebinds with the stored ticket. The third argument is the opposite of the
     * stored isBindPhone value, so it is true when no phone is bound. Any other choice just ends
     * loading.
     */
    private SimpleDiloag.DialogSimpleCallBack callBackWeChatInvalid = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int type, boolean isCheck) {
            if (type == 0) {
                showLoading();
                mPresenter.bindWeChat(unionId, tempUserTicket, !tempIsNeedBindPhone);
            } else {
                hideLoading();
            }
        }
    };

    @Override
    public void showTopErr(int errType) {
        // Type 0 hides the top hint and shows a dialog, with the app name filled into the message
        // when one is set. Any other type shows the WeChat not-bound hint.
        if (errType == 0) {
            topErrTv.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(AppModule.getInstance().appName)){
                SimpleDiloag.oKDialog(getContext(), "", String.format(getText(R.string.text_login_phone_no_exit).toString(),AppModule.getInstance().appName), getContext().getString(R.string.text_dialog_btn_know), null);
            }else {
                SimpleDiloag.oKDialog(getContext(), "", getContext().getString(R.string.text_login_phone_no_exit_no_appnama), getContext().getString(R.string.text_dialog_btn_know), null);
            }
        } else {
            topErrTv.setVisibility(View.VISIBLE);
            topErrTv.setText(getText(R.string.lc_text_wechat_no_bind_login));
        }
        // When no close button is configured, the close icon is hidden and the top spacer is sized
        // without changing the selected page.
        if (!AppModule.getInstance().showCloseButton) {
            ivClose.setVisibility(View.GONE);//先隐藏 需要显示时调用显示关闭的接口
            initTopView(false);
        }
    }

    /**
     * 初始化要在顶部Padding的View
     *
     * @param b 是否选中第一个登录方式
     */
    private void initTopView(boolean b) {
        // The spacer height is the notch size. On API 29 and above a fixed 105 is used instead,
        // and when no notch is found the status-bar height is used.
        int sizeNotch = NotchScreenUtil.getHasNotchSize(activity);

        if (Build.VERSION.SDK_INT >= 29) {
            sizeNotch = 105;
        } else if (sizeNotch == 0) {
            sizeNotch = BarUtils.getStatusBarHeight();//获取状态栏高度
        }


        //设置间隔高度
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        layoutParams.height = sizeNotch;
        topView.setLayoutParams(layoutParams);

        // Checking the first radio button fires the group listener, which moves the pager to index
        // 0.
        if (b) {
            radioButton1.setChecked(true);
        }
    }

    @Override
    public void getLoginToken(String errcode, AccessTokenInfo tokenInfo) {
        // Stores the access token with a "Bearer " prefix, plus its expiry and refresh token;
        // "406" becomes a parameter-error failure, and other codes are ignored.
        if ("200".equals(errcode) && tokenInfo != null) {
            SPUtils.getInstance().put("access_token", "Bearer " + tokenInfo.getAccessToken());
            SPUtils.getInstance().put("expire_time", tokenInfo.getExpireTime());
            SPUtils.getInstance().put("refresh_token", tokenInfo.getRefreshToken());
            AppModule.getInstance().userType = tokenInfo.getUserType();

        } else if ("406".equals(errcode)) {
            setLoginFail(getLoginFailResult(getString(R.string.text_login_param_err)));
        }
    }

    /**
     * 获取JWT后再获取公钥校验
     *
     * @param userInfo
     */
    @Override
    public void getJWTBack(String errcode, String errMsg, UserInfo userInfo) {
        // Needs this.userInfo to be set already, which setLoginSuccess(..., false) does. The token
        // is copied in, then the public key is requested and returns in getJWTPublicKeyBack.
        if ("200".equals(errcode)) {
            this.userInfo.setJwtToken(userInfo.getJwtToken());
            this.userInfo.setJws(userInfo.getJws());
            mPresenter.getJWTPublicKey();
        } else {
            hideLoading();
            ToastUtils.showToast(R.string.text_server_busy_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));
        }
    }

    @Override
    public void getJWTPublicKeyBack(String publicKey) {
        hideLoading();
        // An empty key and a failed signature check both post a failure result. Otherwise the
        // result is errcode "0" with jwtToken, jwsToken and loginType in the result map.
        if (StringUtils.isEmpty(publicKey)) {
            ToastUtils.showToast(R.string.text_server_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));
        } else {
            if (JwtUtil.verifyByPublicKey(this.userInfo.getJwtToken(), publicKey)) {
                LoginHttpResult mLoginHttpResult = new LoginHttpResult();
                Map mMap = new HashMap();
                mMap.put("jwtToken", this.userInfo.getJwtToken());
                mMap.put("jwsToken",this.userInfo.getJws());
                mMap.put("loginType", loginType);
                mLoginHttpResult.setResult(mMap);
                mLoginHttpResult.setErrcode("0");
                mLoginHttpResult.setErrmsg("");
                setLcSuccess(new Gson().toJson(mLoginHttpResult));
            } else {
                ToastUtils.showToast(R.string.text_server_err);
                setLoginFail(getLoginFailResult(getString(R.string.text_JWT_err)));
            }
        }
    }

    private void initData() {
        // An argument only applies while showPage is still 0, so a page already chosen is not
        // overwritten.
        if (getArguments() != null && showPage == 0) {
            showPage = getArguments().getInt("showPage");
        }
        app_id = AppModule.getInstance().app_id;
        app_secret = AppModule.getInstance().app_secret;
        app_channel_id = AppModule.getInstance().app_channel_id;
        mPresenter = new LoginNormalPresenter(this);
        // The UUID is stored before the first token request and before the pager is built.
        initAppData();
        mPresenter.getCodeToken(app_id, app_secret);

        initViewPager();
    }

    private void initViewPager() {
        loginByAdaFragment = LoginByAdaFragment.newInstance();
        loginByPhoneFragment = LoginByPhoneFragment.newInstance();
        fragmentList.add(loginByAdaFragment);
        fragmentList.add(loginByPhoneFragment);

        adapter = new PageFragmentAdapter(getChildFragmentManager(), fragmentList);
        // Swiping is turned off, so pages change only through the radio group or
        // changeCurrentItem.
        viewPager.setCanScroll(false);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                showPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Selects the initial page through the radio buttons rather than the pager directly, so
        // the checked button and the page stay in step.
        swicthViewPagerCurrentIndex(showPage);
    }


    //切换viewPager的索引，改变颜色
    public void swicthViewPagerCurrentIndex(int index) {
        // Index 0 checks the first button; any other value checks the second.
        if (index == 0) {
            radioButton1.setChecked(true);
        } else {
            radioButton2.setChecked(true);
        }
    }


    //展示关闭的按钮
    public void showCloseButton() {
        initTopView(true);
        ivClose.setVisibility(View.VISIBLE);
    }

    public void refReshTokenInfo() {
        // Repeats the token request with the credentials saved in initData, so it must only be
        // called after initData has created the presenter.
        mPresenter.getCodeToken(app_id, app_secret);
    }

    /**
     * 用户中心注册接口
     *
     * @param adaCount
     */
    public void registerAcount(String adaCount) {
        showLoading();
        mPresenter.registerCount(adaCount);
    }

    /**
     * 用户中心注册接口
     *  @param errcode
     * @param account
     * @param userInfo
     *
     */
    @Override
    public void regAcount(String errcode, String account, UserInfo userInfo) {
        // Success needs both code "200" and a non-empty userInfo. The account is saved locally
        // with an empty second value before login continues through loginData.
        if ("200".equals(errcode)&&ObjectUtils.isNotEmpty(userInfo) ) {
            userInfo.setLoginType(5);
            mPresenter.insertOrUpdateDbData(account,"");
            // An empty ticket cannot continue to login, so loading ends with a server-error toast.
            if (StringUtils.isEmpty(userInfo.getUserTicket())) {
                hideLoading();
                ToastUtils.showToast(R.string.text_server_err);
                //防止意外数据返回空
                LogUtils.w(LOG_TAG,"后台注册接口没有返回ada号，请联系后台同事");
            } else {
                loginData("200","",userInfo);
            }
        } else {
            hideLoading();
            setUserInfo(userInfo);
            ShowUserCenter showUserCenter = new ShowUserCenter(activity, this, null, 4);
            showUserCenter.showToastOrDialog(errcode);

        }
    }

    /**
     * 用户中心登录接口
     *
     * @param errcode
     * @param msg
     * @param userInfo
     */
    @Override
    public void loginData(String errcode, String msg, UserInfo userInfo) {
        // Defaults the binding flag to false, which means a normal login.
        loginData(errcode, msg, userInfo, false);
    }

    /**
     * 用户中心; 手机号
     * @param errcode
     * @param msg
     * @param userInfo
     * @param a
     */
    @Override
    public void loginData(String errcode, String msg, UserInfo userInfo, boolean a) {
        if ("200".equals(errcode) && ObjectUtils.isNotEmpty(userInfo)) {
            // A returned ada is used directly. Otherwise it is read from the jws payload, for
            // example a token "h.p.s" gives its ada from the decoded "p" part.
            if (!TextUtils.isEmpty(userInfo.getAda())) {
                AppModule.getInstance().ada = userInfo.getAda();
            }
            if (!TextUtils.isEmpty(userInfo.getJws())){
                AppModule.getInstance().jws = userInfo.getJws();
                if (TextUtils.isEmpty(userInfo.getAda())){
                    // 未返回ada时从jws中解析
                    JwtDecoderModel jwtDecoderModel = decodedJwt(userInfo.getJws());
                    if (jwtDecoderModel!=null){
                        if (!TextUtils.isEmpty(jwtDecoderModel.getAda())){
                            AppModule.getInstance().ada = jwtDecoderModel.getAda();
                        }
                    }
                }
            }
            // In binding mode, missing ada and master values are filled from the temp values kept
            // by the inactive-binding branch, then the bind page opens with "N".
            if (a) {//绑定微信的时候需要校验userTicket/告诉用户是否可以绑定
                if (StringUtils.isEmpty(userInfo.getAda())) {
                    userInfo.setAda(tempAda);
                    userInfo.setMaster(tempIsMaster);
                }
                hideLoading();
                setUserInfo(userInfo);
                int bindType = userInfo.isMaster() ? 1 : 2;
                WebUtil.openWechatBindAda(activity, userInfo.getUserTicket(), bindType, this.unionId,"N", OPEN_WEBVIEW_TAG);
            } else {//登陆
                userInfo.setLoginType(5);
                setLoginSuccess(userInfo);
            }
        } else {
            // On failure the returned userInfo, possibly null, replaces the stored one, and
            // ShowUserCenter shows the message with the ada when there is one.
            hideLoading();
            setUserInfo(userInfo);
            ShowUserCenter showUserCenter = new ShowUserCenter(activity, this, null, 4);
            if (userInfo != null) {
                showUserCenter.setAda(userInfo.getAda());
            }
            showUserCenter.showToastOrDialog(errcode);

        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setLoginSuccess(UserInfo userInfo,boolean bindWeChat) {
        // With bindWeChat true, only the bind request is sent, with false as its last argument;
        // this.userInfo is not replaced here.
        if (bindWeChat){
            isNeedWeChatBind =false;
            //微信成功，需要绑定云服务
            mPresenter.bindWeChat(unionId, userInfo.getUserTicket(), false);
            isBind = true;// 标识微信已绑定，不再进行解绑微信再绑
        } else {
            // A positive effectiveTime from AppModule sends the ticket to doNoLoginBing; otherwise
            // the JWT chain through getJWTBack starts.
            this.userInfo = userInfo;
            Long effectiveTime = AppModule.getInstance().effectiveTime;
            if (effectiveTime != null && effectiveTime > 0) {
                mPresenter.doNoLoginBing(userInfo.getUserTicket(), AppModule.getInstance().ada);
            } else {
                mPresenter.getJWTByUserTicket(userInfo.getUserTicket());
            }
        }

    }

    public void setLoginSuccess(UserInfo userInfo) {
        // Reads isNeedWeChatBind and clears it, so the WeChat bind runs at most once for each time
        // the flag is set.
        if (isNeedWeChatBind) {
            isNeedWeChatBind = false;
            setLoginSuccess(userInfo,true);
        } else {
            setLoginSuccess(userInfo,false);
        }
    }

    /**
     * Index 3 holds callBack4 and indexes 0 to 2 are null; the list order matches the slots
     * ShowUserCenter uses.
     */
    private List<SimpleDiloag.DialogSimpleCallBack> getCallBackList() {
        List<SimpleDiloag.DialogSimpleCallBack> callBacks = new ArrayList<>();
        callBacks.add(null);
        callBacks.add(null);
        callBacks.add(null);
        callBacks.add(callBack4);
        return callBacks;
    }

    private SimpleDiloag.DialogSimpleCallBack callBack4 = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int type, boolean isCheck) {
            if (type==0){
                // Only the confirm choice with a known ada posts a failure result; that result
                // carries the expiry code, the ada and the jws.
                if (StringUtils.isEmpty(AppModule.getInstance().ada)){
                }else {
                    setLoginFail(getLoginFailResult(LoginCenterErrcodeEnum.EXPIRY_MEMBER_TEMPORARY.getErrcode(), getString(R.string.text_ada_time_out_title), AppModule.getInstance().ada,AppModule.getInstance().jws));
                }
            }
        }
    };

    /**
     * 设置登陆失败结果
     *
     * @return
     */
    private String getLoginFailResult(String msg) {
        // Uses the common error code and leaves ada and jws null, so the result field becomes an
        // empty string.
        return getLoginFailResult(LoginCenterErrcodeEnum.COMMON.getErrcode(), msg, null,null);
    }

    /**
     * @param errCode
     * @param errMsg
     * @return
     */
    public String getLoginFailResult(String errCode, String errMsg, String ada,String jws) {
        LoginHttpResult mLoginHttpResult = new LoginHttpResult();
        mLoginHttpResult.setErrcode(errCode);
        mLoginHttpResult.setErrmsg(errMsg);
        // When an ada is given, the result is a map of ada and jws; otherwise it is "". For
        // example, ada "x" gives result {"ada":"x","jws":...}.
        if (ada!=null){
            Map<String,String>map= new HashMap<>();
            map.put("ada",ada);
            map.put("jws",jws);
            mLoginHttpResult.setResult(map);
        }else {
            mLoginHttpResult.setResult("");
        }
        return new Gson().toJson(mLoginHttpResult);
    }

    public void setLoginFail(String result) {
        // Posts the JSON failure result as a "setLoginFail" LoginEven.
        postEven(new LoginEven("setLoginFail", result));
        new Intent().putExtra("login_result_data", result);
    }

    public void setLcSuccess(String result) {
        postEven(new LoginEven("normalLoginSuccess", result));
    }

    public ILoginNormalView getILoginNormalView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored while a WeChat request is pending, so repeated WeChat launches are
        // not handled twice.
        if (isWeChatClick){
            return;//防止连续拉取微信重复的返回
        }

        if (requestCode == OPEN_WEBVIEW_TAG) {
            if (resultCode == Activity.RESULT_OK) {
                String dataAda = null,phoneDate=null,userTicketData=null;
                if (data!=null) {
                    dataAda = data.getStringExtra("tag_web_result_ada");
                    phoneDate = data.getStringExtra("tag_web_result_phone");
                    userTicketData = data.getStringExtra("tag_web_result_user_ticket");
                }
                // The web result is read in priority order: an ada fills the account page and
                // clears its password, a phone fills the phone page, and a ticket logs in with
                // type 4. With no data, the stored userInfo is used if there is one.
                if (!StringUtils.isEmpty(dataAda)) {
                    changeCurrentItem(0,dataAda);
                    loginByAdaFragment.cleanPassword();//清理密码
                } else if (!StringUtils.isEmpty(phoneDate)) {
                    changeCurrentItem(1,phoneDate);

                } else if (!StringUtils.isEmpty(userTicketData)) {
                    // A ticket can arrive when no userInfo exists yet, so an empty one is created
                    // to carry it.
                    if (this.userInfo==null){
                        this.userInfo = new UserInfo();
                    }
                    this.userInfo.setUserTicket(userTicketData);
                    this.userInfo.setLoginType(4);
                    setLoginSuccess(this.userInfo);
                } else if (this.userInfo!=null){
                    //有user情况下，没数据返回
                    setLoginSuccess(this.userInfo);
                }
            }
        }else if (requestCode == OPEN_SELECT_TAG) {//直接选户籍登录
            LogUtils.w(LOG_TAG,"双户籍选择页面");
            // The selection screen's result Intent is wrapped in a LoginEven and handled the same
            // way as the EventBus path.
            if (resultCode == Activity.RESULT_OK) {
                selectHouseResultEven(new LoginEven("selectHouseResult", data));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void selectHouseResultEven(LoginEven messageEvent) {
        // Returns early when the fragment has no activity, since sticky delivery can come after
        // detach.
        if (getActivity() == null) return;
        switch (messageEvent.getMethod()) {
            case "selectHouseResult":
                // Only "selectHouseResult" is handled. The Intent supplies the chosen UserInfo and
                // a bind flag that defaults to false.
                Intent i = (Intent) messageEvent.getData();
                //参数：userInfo, boolean bindWeChat
                setLoginSuccess((UserInfo) i.getParcelableExtra("tag_result_user_info"),i.getBooleanExtra(SelectHouseFragment.IS_NEET_BIND_WECHAT_TAG,false));
                break;
            default:
                break;
        }
    }



    /**
     * viewPager切换显示界面
     *
     * @param index
     * @param code
     */
    public void changeCurrentItem(int index, String code) {
        // Moves the pager and checks the matching radio button; index 1 means the phone page and
        // any other index the account page. A non-empty code is copied into that page's field.
        viewPager.setCurrentItem(index);
        if (index == 1) {
            radioButton2.setChecked(true);
            if (!StringUtils.isEmpty(code)){
                loginByPhoneFragment.setPhoneNumber(code);
            }
        } else {
            radioButton1.setChecked(true);
            if (!StringUtils.isEmpty(code)){
                loginByAdaFragment.setAdaCount(code);
            }
        }
    }


    private JwtDecoderModel decodedJwt(String token) {
        // Only the second dot-separated part, the payload, is decoded; a token without a dot
        // returns null.
        String[] jwtArr = token.split("\\.");
        if (jwtArr.length > 1) {
            if (jwtArr[1] == null) {
                return null;
            }
            // Any failure while decoding, trimming or parsing lands in the catch and the method
            // returns null.
            try {
                // The payload is decoded as URL-safe Base64, then extra characters are cut from
                // both ends until the text starts with "{" and ends with "}".
                String jwtJson = new String(Base64.decode(jwtArr[1].getBytes(), Base64.URL_SAFE));
                while (!jwtJson.startsWith("{")) {
                    jwtJson = jwtJson.substring(1, jwtJson.length());
                }
                while (!jwtJson.endsWith("}")) {
                    jwtJson = jwtJson.substring(0, jwtJson.length() - 1);
                }
                Gson gson = new Gson();
                JwtDecoderModel weChatModeResult = gson.fromJson(jwtJson, new TypeToken<JwtDecoderModel>() {
                }.getType());
                return weChatModeResult;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
