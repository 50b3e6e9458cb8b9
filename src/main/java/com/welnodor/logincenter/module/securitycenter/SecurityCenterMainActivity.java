/*
 * Security-center screen that shows the user header, the phone-binding state and entry points for
 * password and login management, acting as the view for SecurityCenterPresenter. initViews reads
 * the intent extras first, then creates the presenter and wires the widgets. It also shows a
 * verification-code dialog at once; the dialog's submit button sends the decrypted stored ada to
 * verifyIdCard. Taps start presenter queries, and the answers come back through queryBindByAda,
 * checkFoaPwsData, verifySuccess and verifyFail. Each of these hides the loading indicator and
 * then either opens the next activity or shows a toast. The TAG_* constants are the extra keys
 * shared with the activities this screen starts.
 */
package com.welnodor.logincenter.module.securitycenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.base.BaseActivity;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.FoaPwsInfo;
import com.welnodor.logincenter.model.VerifyIdCardResult;
import com.welnodor.logincenter.module.securitycenter.login.LoginManageActivity;
import com.welnodor.logincenter.module.securitycenter.password.PwsManageActivity;
import com.welnodor.logincenter.module.securitycenter.phone.BindPhoneNumActivity;
import com.welnodor.logincenter.module.securitycenter.phone.BindSuccessActivty;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.utils.NetUtil;
import com.welnodor.logincenter.utils.ToastUtils;
import com.bravimex.ir2.common.widget.CircleImageView;
import com.welnodor.logincenter.widget.VerificationCodeDialog;

public class SecurityCenterMainActivity extends BaseActivity implements View.OnClickListener, ISecurityCenterView {

    public static final String TAG_BIND_PHONE = "tag_bind_phone";
    public static final String TAG_FOA_HAS_PASSWORD = "tag_foa_has_password";
    public static final String TAG_ADA = "tag_ada";
    public static final String TAG_ABO = "tag_abo";
    public static final String TAG_USER_TYPE = "tag_user_type";

    private ImageView mBackImageView;
    private View mLineView;
    private TextView mTitleTextView;

    private CircleImageView userPicCimg;
    private TextView userNameTv;
    private TextView userAdaTv;
    private LinearLayout phoneManageLl;
    private TextView phoneNumTv;
    private ImageView lockImv;
    private TextView pswManageTv;
    private LinearLayout loginManageLl;
    private LinearLayout deviceManageLl;

    /**
     * initData overwrites this empty default with the TAG_BIND_PHONE extra, which is null when
     * absent. StringUtils.isEmpty below covers both null and empty.
     */
    private String hasBindPhoneNum = ""; /*存储绑定手机号码*/

    private SecurityCenterPresenter mPresenter;
    private String loginAda;
    /**
     * Defaults to 1 when the extra is missing and is passed unchanged to the phone-binding
     * screens.
     */
    private int LoginUserType;
    /**
     * initData sets this to ABO. It decides whether the phone section is visible and which route
     * password management takes.
     */
    private String distributorType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_main;
    }


    /**
     * Must run before anything in initViews reads these fields.
     */
    private void initData() {
        loginAda = getIntent().getStringExtra(TAG_ADA);
        LoginUserType = getIntent().getIntExtra(TAG_USER_TYPE, 1);
        hasBindPhoneNum = getIntent().getStringExtra(TAG_BIND_PHONE);
        distributorType = "ABO";
    }



    protected  void initToolBarView(){
        mBackImageView = (ImageView)findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = (TextView)findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_text_sc));
    }

    @Override
    protected void initViews() {
        // Runs first because the phone section's visibility and text depend on these intent
        // values.
        initData();

        mPresenter = new SecurityCenterPresenter(this);

        initToolBarView();

        // The dialog is built here, its submit listener is attached further down, and show() is
        // chained onto that call, so it appears as soon as the screen is set up.
        verificationCodeDialog = new VerificationCodeDialog(this, getString(R.string.sc_dialog_text_verific_last_code),
                getString(R.string.sc_dialog_text_verific_content));


        userPicCimg = (CircleImageView) findViewById(R.id.user_pic);

        userNameTv = (TextView) findViewById(R.id.user_name_tv);

        userAdaTv = (TextView) findViewById(R.id.user_ada_tv);

        phoneManageLl = (LinearLayout) findViewById(R.id.phone_manage_ll);

        /*加盟商角色显示手机管理*/
        if("ABO".equals(distributorType) || "PC".equals(distributorType)){
            phoneManageLl.setVisibility(View.VISIBLE);
        }else {
            phoneManageLl.setVisibility(View.GONE);
        }

        phoneNumTv = (TextView) findViewById(R.id.phone_tv);
        phoneNumTv.setOnClickListener(this);

        lockImv = (ImageView) findViewById(R.id.lock_imv);

        pswManageTv = (TextView) findViewById(R.id.psw_manage_tv);
        pswManageTv.setOnClickListener(this);

        loginManageLl = (LinearLayout) findViewById(R.id.login_manage_ll);
        loginManageLl.setOnClickListener(this);

        deviceManageLl = (LinearLayout) findViewById(R.id.device_manage_ll);
        deviceManageLl.setOnClickListener(this);

        verificationCodeDialog.setOnSubmitClickListener(new VerificationCodeDialog.OnClickListener() {
            @Override
            public void click(String verifyCode) {
                // When offline, a submit only shows a toast and returns. The dialog stays open and
                // no loading indicator is shown.
                if(!NetUtil.isNetworkAvailable(AppModule.getInstance().application)){
                    ToastUtils.showToast(R.string.text_network_err);
                    return;
                }

                showLoading();
                // The ada sent is the stored data_login_ada value after AESHelper.Decrypt, not the
                // loginAda intent extra.
                mPresenter.verifyIdCard(AESHelper.Decrypt(SPUtils.getInstance().getString("data_login_ada")),verifyCode);
            }
        }).show();


        // No bound number in the intent shows the "not bound" state.
        if (StringUtils.isEmpty(hasBindPhoneNum)){
            lockImv.setVisibility(View.GONE);
            phoneNumTv.setText(getString(R.string.sc_text_phone_nobind));
            phoneNumTv.setTextColor(getResources().getColor(R.color.sc_text_2));

        }else {
            lockImv.setVisibility(View.VISIBLE);
            phoneNumTv.setText(hasBindPhoneNum);
            phoneNumTv.setTextColor(getResources().getColor(R.color.sc_text_1));

        }

    }

    /**
     * Connectivity is checked before showing the loading indicator, so an offline tap never leaves
     * it visible. The answer arrives in queryBindByAda.
     */
    private void queryBind(){
        if(!NetUtil.isNetworkAvailable(AppModule.getInstance().application)){
            ToastUtils.showToast(R.string.text_network_err_get_sms_code);
            return;
        }
        showLoading();
        mPresenter.queryBindByAda(loginAda);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.phone_tv) {
            /*手机号码*/
            queryBind();
        } else if (v.getId() == R.id.psw_manage_tv) {
            /*密码管理*/
            if(!"ABO".equals(distributorType) && !"PC".equals(distributorType)) {
                showLoading();
                // Other distributor types first ask the server whether a password exists, with
                // scene 0, and continue in checkFoaPwsData. ABO and PC go straight to password
                // management carrying their type.
                mPresenter.checkFoaPassword(loginAda, "0");
            }else{
                Intent intent = new Intent(this, PwsManageActivity.class);
                intent.putExtra(TAG_ABO, distributorType);
                intent.putExtra(TAG_ADA, loginAda);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.login_manage_ll) {
            /*登录管理*/
            Intent intent = new Intent(this, LoginManageActivity.class);
            intent.putExtra(TAG_ADA, loginAda);
            startActivity(intent);

        } else if (v.getId() == R.id.device_manage_ll) {
            /*设备管理*/

        }
    }

    /**
     * Created in initViews and used by the submit listener and the verify callbacks.
     */
    private VerificationCodeDialog verificationCodeDialog;

    /**
     * 查询绑定手机号
     */
    @Override
    public void queryBindByAda(String code, String message, BindPhoneInfo result) {
        // Success needs both code 200 and a non-null result. A 200 with a null result falls
        // through to the toast branch.
        if("200".equals(code) && result != null){
            hideLoading();

            // An empty master mobile opens the bind screen; otherwise the bound-state screen
            // receives the number. Both screens get the ada from the server result, not from
            // loginAda.
            if(StringUtils.isEmpty(result.getMasterMobile())){
                Intent intent = new Intent(this, BindPhoneNumActivity.class);
                intent.putExtra(TAG_ADA, result.getAda());
                intent.putExtra(TAG_USER_TYPE, LoginUserType);
                startActivity(intent);

            }else {

                Intent intent = new Intent(this, BindSuccessActivty.class);
                intent.putExtra(TAG_ADA, result.getAda());
                intent.putExtra(TAG_BIND_PHONE, result.getMasterMobile());
                intent.putExtra(TAG_USER_TYPE, LoginUserType);
                startActivity(intent);
            }

        }else {
            hideLoading();
            ToastUtils.showToast(message);
        }
    }

    /**
     * 检查FOA密码设置信息
     */
    @Override
    public void checkFoaPwsData(String code, String message, FoaPwsInfo result) {
        if("200".equals(code) && result != null){
            hideLoading();

            // Opens password management with the server's hasPassword flag, which the ABO/PC route
            // above does not send.
            Intent intent = new Intent(this, PwsManageActivity.class);
            intent.putExtra(TAG_FOA_HAS_PASSWORD, result.isHasPassword());
            intent.putExtra(TAG_ADA, loginAda);
            startActivity(intent);

        }else {
            hideLoading();
            ToastUtils.showToast(message);
        }

    }

    @Override
    public void verifySuccess(VerifyIdCardResult result) {
        // Loading is hidden first. The dialog is dismissed only when the result's check flag is
        // false; otherwise it stays open and the failure toast is shown.
        hideLoading();
        if (!result.getData().isCheckFlag()){
            verificationCodeDialog.dismiss();
        }else {
            ToastUtils.showToast(getString(R.string.sc_text_check_fail));
        }
    }

    @Override
    public void verifyFail(String status, Object msg) {
        hideLoading();
        // Every failure shows the same toast whatever its status, and the dialog stays open.
        ToastUtils.showToast(getString(R.string.sc_text_check_fail));
    }
}
