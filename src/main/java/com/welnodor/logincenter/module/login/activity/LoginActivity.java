/*
 * Drives the login screen and the follow-up steps that turn a sign-in into a JSON result passed to
 * loginSuccess. At start, checkLoginType reads the stored DbLockInfo row and shows the
 * plain-login, fingerprint or gesture fragment; those fragments and LoginPresenter then call back
 * into the ILoginView methods here. A plain login stores the returned tokens and decodes the JWT
 * payload, then either guides biometric setup, checks the device binding or finishes at once.
 * Biometric verify and setup go through loginByJwt and loginBind respectively. The fields
 * mDbLockInfo, db, jwtTokenResult and loginType are shared across these callbacks, and failures
 * funnel into setLoginFail, which maps server codes to success, re-setup or an error display.
 */
package com.welnodor.logincenter.module.login.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;

import net.tsz.afinal.FinalDb;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.engine.ShowUserCenter;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.model.JWTInfo;
import com.welnodor.logincenter.model.JwtDecoderModel;
import com.welnodor.logincenter.model.LoginByJwtResult;
import com.welnodor.logincenter.model.LoginCenterErrcodeEnum;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.LoginInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.biometric.BiometricManager;
import com.welnodor.logincenter.module.biometric.fingerprint.FingerprintSetupFragment;
import com.welnodor.logincenter.module.biometric.fingerprint.FingerprintVerifyFragment;
import com.welnodor.logincenter.module.biometric.gesture.GestureLoginFragment;
import com.welnodor.logincenter.module.biometric.gesture.GestureSetupFragment;
import com.welnodor.logincenter.module.login.base.BaseLoginActivity;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.module.login.fragment.SelectHouseFragment;
import com.welnodor.logincenter.module.login.presenter.LoginPresenter;
import com.welnodor.logincenter.module.login.view.ILoginView;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.utils.JwtUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.NetUtil;
import com.welnodor.logincenter.utils.SQLUtil;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.utils.WebUtil;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoginActivity extends BaseLoginActivity implements ILoginView {

    private String LOG_TAG = LoginActivity.class.getSimpleName();

    private LoginPresenter presenter;

    private static final int LOGIN_TYPE_ADA = 0;
    private static final int LOGIN_TYPE_FINGERPRINT = 1;
    private static final int LOGIN_TYPE_GESTURE = 2;


    public static String USER_INFO = "USER_INFO";

    private FinalDb db;

    private DbLockInfo mDbLockInfo;

    /**
     * Arguments for the biometric fragments. checkLoginType and normalLoginSuccess put the current
     * DbLockInfo here under USER_INFO before showing them.
     */
    private Bundle args = new Bundle();

    /**
     * Login type taken from the plain-login result JSON. It stays 0 until normalLoginSuccess sets
     * it and is included in every success JSON.
     */
    private int loginType;
    /**
     * Passed to ShowUserCenter when an error is shown. It is set true only by loginBindFail and
     * reset to false by the other failure callbacks.
     */
    private Boolean isBindEquipmentFail;

    private JwtDecoderModel mJwtDecoderModel;

    private String jwtTokenResult = "";

    private String jwsTokenResult = "";

    private String userTicketResult  = "";

    private String ada = "";
    /**
     * ABONo from the last decoded JWT; lcLoginSuccess stores it encrypted under data_login_ada.
     */
    private String currentLoginAda = "";


    @Override
    protected int attachLayoutRes() {
        // Orientation is set here before the layout is returned: showType 2 gives landscape, and
        // any other value gives portrait.
        setRequestedOrientation(AppModule.getInstance().showType == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.lc_activity_login;
    }

    @Override
    protected void initViews() {
        // 重置UA
        SPUtils.getInstance().put("data_user_agent",WebSettings.getDefaultUserAgent(mContext));

        setStatusBarFullTransparent();
        setFitSystemWindow(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        presenter = new LoginPresenter(this);
        isBindEquipmentFail = false;

        // This local shadows the loginType field, which is left untouched. checkLoginType must run
        // first because it also opens db and loads mDbLockInfo, which later callbacks update.
        int loginType = checkLoginType();
        switch (loginType) {
            case LOGIN_TYPE_ADA:
                showFragment(LoginByNormalFragment.class, null);
                break;
            case LOGIN_TYPE_FINGERPRINT:
                showFragment(FingerprintVerifyFragment.class, args);
                break;
            case LOGIN_TYPE_GESTURE:
                showFragment(GestureLoginFragment.class, args);
                break;
        }
    }

    /**
     * 指纹/手势密码/APP原有登录
     **/
    public int checkLoginType() {

        // Only the first stored row is used. With no rows, a fresh DbLockInfo is created, and
        // because it is unbound the user is routed to plain login.
        db = SQLUtil.createDB();
        List<DbLockInfo> list = db.findAll(DbLockInfo.class);
        if (list != null && list.size() != 0) {
            mDbLockInfo = list.get(0); // 获取数据库的锁信息
        }
        if (mDbLockInfo == null) mDbLockInfo = new DbLockInfo();

        // LOGIN_STATUS 1 forces plain login even on a bound device; lcLoginSuccess sets it back to
        // 0.
        if (AppModule.getInstance().LOGIN_STATUS == 1 || !mDbLockInfo.isHasBind()) { // 是否是未登录过的
            return LOGIN_TYPE_ADA;
        } else {
            args.putSerializable(USER_INFO, mDbLockInfo);
            if (mDbLockInfo.isFingerprint()) {
                return LOGIN_TYPE_FINGERPRINT;
            } else {
                return LOGIN_TYPE_GESTURE;
            }
        }
    }

    private String getLoginFailResult(String data) {
        return getLoginFailResult(LoginCenterErrcodeEnum.COMMON.getErrcode(), data, null, null);
    }

    /**
     * Builds the JSON error string passed to loginFail. errcode and errmsg are always set. result
     * is a map of ada and jws when ada is non-null, otherwise an empty string. The one-argument
     * overload uses the COMMON code with no ada.
     */
    public String getLoginFailResult(String errcode, String errmsg, String ada, String jws) {

        LoginHttpResult result = new LoginHttpResult();
        result.setErrcode(errcode);
        result.setErrmsg(errmsg);
        if (ada != null) {
            Map obj = new HashMap<String, String>();
            obj.put("ada", ada);
            obj.put("jws", jws);
            result.setResult(obj);
        } else {
            result.setResult("");
        }

        return new Gson().toJson(result);
    }

    public void setLoginFail(String data) {
        loginFail(data);
    }

    public void setLoginFail(String code, String msg) {

        // A showing gesture screen is reset first so the pattern can be drawn again after any
        // failure.
        if (currentFragment instanceof GestureLoginFragment) {
            ((GestureLoginFragment) currentFragment).resetView();
        }

        hideLoading();

        LogUtils.d(LOG_TAG, msg);
        switch (code) {
            // Handled as a success. A JSON of jwtToken and loginType, without jws unlike
            // lcLoginSuccess, goes to loginSuccess, and the stored row is left as it is.
            case "0899004": {
                Map resultLiust = new WeakHashMap<String, String>();
                resultLiust.put("jwtToken", jwtTokenResult);
                resultLiust.put("loginType", loginType);
                loginSuccess(new Gson().toJson(resultLiust));
                break;
            }
            // Drops the in-memory lock info except its JWT and reruns biometric setup. Fingerprint
            // is used when supportFingerprint allows it, gesture otherwise.
            case "0899008":
                // 清除绑定信息，重新设置生物识别
                SQLUtil.createDB().deleteAll(DbLockInfo.class);
                String keptJwt = mDbLockInfo.getJwt();
                mDbLockInfo = new DbLockInfo();
                mDbLockInfo.setJwt(keptJwt);
                if (supportFingerprint()) {
                    showFragment(FingerprintSetupFragment.class, args);
                } else {
                    showFragment(GestureSetupFragment.class, args);
                }
                break;
            case "0899009": {
                // Persists the latest JWT into the stored row before reporting success the same
                // way as 0899004.
                mDbLockInfo.setJwt(jwtTokenResult);
                db.update(mDbLockInfo);
                Map resultLiust = new WeakHashMap<String, String>();
                resultLiust.put("jwtToken", jwtTokenResult);
                resultLiust.put("loginType", loginType);
                loginSuccess(new Gson().toJson(resultLiust));
                break;
            }
            default:
                // Any other code is displayed by ShowUserCenter with type 6 when the stored lock
                // uses fingerprint, and 7 otherwise.
                int showType = mDbLockInfo.isFingerprint() ? 6 : 7;
                setupErrToastShow(showType, code);
                break;
        }

    }

    // 设置错误提示显示
    private void setupErrToastShow(int type, String errcode) {
        // The callback list, the bind-failure flag and the current ada are handed to
        // ShowUserCenter, which decides from errcode how to display it.
        ShowUserCenter showErr = new ShowUserCenter(mContext, getCallBackList(), type, isBindEquipmentFail);
        showErr.setAda(ada);
        showErr.showToastOrDialog(errcode);
    }

    private List<SimpleDiloag.DialogSimpleCallBack> getCallBackList() {
        // Positions 0 to 2 are null, and positions 3 to 5 hold callBack4, callBack5 and callBack6
        // in that order.
        List<SimpleDiloag.DialogSimpleCallBack> callBacks = new ArrayList();
        callBacks.add(null);
        callBacks.add(null);
        callBacks.add(null);
        callBacks.add(callBack4);
        callBacks.add(callBack5);
        callBacks.add(callBack6);
        return callBacks;
    }

    /**
     * 用户选择
     */
    private SimpleDiloag.DialogSimpleCallBack callBack4 = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int which, boolean isClick) {
            // Only which == 0 acts. It reports a temporary-member expiry failure that carries the
            // current ada and the global jws.
            if (which == 0) {
                loginFail(getLoginFailResult(LoginCenterErrcodeEnum.EXPIRY_MEMBER_TEMPORARY.getErrcode(), getString(R.string.text_ada_time_out_title), ada, AppModule.getInstance().jws));
            }
        }
    };
    /**
     * 重新登录
     */
    private SimpleDiloag.DialogSimpleCallBack callBack5 = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int which, boolean isClick) {
            if (which == 0) {
                // Removes every stored lock row and resets the in-memory copy, so checkLoginType
                // will treat the device as unbound and use plain login.
                SQLUtil.createDB().deleteAll(DbLockInfo.class);
                mDbLockInfo = new DbLockInfo();
                showFragment(LoginByNormalFragment.class, null);
            }
        }
    };
    /**
     * 没有找到result 进行普通登录
     */
    private SimpleDiloag.DialogSimpleCallBack callBack6 = new SimpleDiloag.DialogSimpleCallBack() {
        @Override
        public void callBack(int which, boolean isClick) {
            if (which == 0) {
                // Only which == 0 acts, and unlike callBack5 it keeps the stored lock row.
                showFragment(LoginByNormalFragment.class, null);
            }
        }
    };

    @Override
    public void setLoginUser(LoginInfo.LoginUser user) {
        // The name is stored encrypted. decodedJwt fills in the JWT first name only when no name
        // has been set here.
        mDbLockInfo.setUserName(AESHelper.Encrypt(user.getName()));

    }

    /**
     * 普通ADA登录成功结果
     */
    @Override
    public void normalLoginSuccess(String jwt) {
        // Expects {result:{jwtToken, jwsToken, loginType}}. The tokens are read only when jwtToken
        // is present, and a parse error is just printed, so the row keeps whatever JWT it already
        // had.
        try {
            JSONObject json = new JSONObject(jwt);
            if (json.has("result")) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    if (result.has("jwtToken")) {
                        mDbLockInfo.setJwt(result.optString("jwtToken"));
                        mDbLockInfo.setJws(result.optString("jwsToken"));
                        loginType = result.optInt("loginType");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jwtTokenResult = mDbLockInfo.getJwt();
        jwsTokenResult = mDbLockInfo.getJws();

        // 解析 jwt
        decodedJwt(jwtTokenResult);

        // Biometric setup is offered first. The binding check and direct success are reached only
        // when setup is not guided.
        if (guideSetBiometric()) { // 如果需要设置生物识别，直接先进行生物识别引导设置
            args.putSerializable(USER_INFO, mDbLockInfo);
            if (supportFingerprint()) {
                showFragment(FingerprintSetupFragment.class, args);
            } else {
                showFragment(GestureSetupFragment.class, args);
            }
        } else { // 如果需要进行无密码免登录
            // All three conditions must hold: password-free login is enabled, the stored row is
            // bound, and the device is bound to an account. The server's answer arrives in
            // getBindInfoSucess or getBindInfoFail.
            if (AppModule.getInstance().pwdFreeLogin && mDbLockInfo.isHasBind() && BiometricManager.IsEquipmentBindAccount()) {
                // 访问服务器校验 无密码登录是否过期
                presenter.getBindInfo(mDbLockInfo.getJwt());

            } else {
                lcLoginSuccess(); // 直接成功
            }
        }
    }

    /**
     * True only when password-free login is enabled, the stored row is not yet bound, and the
     * per-user key made of biometric_switch plus the current_userid value is on. That key defaults
     * to true when it was never saved.
     */
    private boolean guideSetBiometric(){

        if(!AppModule.getInstance().pwdFreeLogin){
            return false;
        }

        if (!mDbLockInfo.isHasBind()) {// 第一次登录成功
             // 检查生物识别设置引导的开关是否是开
            if (SPUtils.getInstance().getBoolean("biometric_switch" + SPUtils.getInstance().getString("current_userid"), true)) {
               return true;
            }
        }
        return false;
    }

    @Override
    public void loginByJwtSuccess(LoginHttpResult<LoginByJwtResult> result) {
        // The jws is stored globally even when the code is not 0. A null payload or any non-0 code
        // ends in setLoginFail.
        LoginByJwtResult loginByJwtResult = result.getData();
        if (loginByJwtResult != null) {
            userTicketResult = loginByJwtResult.getUserTicket();
            jwsTokenResult = loginByJwtResult.getJws();
            ada = loginByJwtResult.getAda();
            AppModule.getInstance().jws = loginByJwtResult.getJws();
            if ("0".equals(result.getCode())) {
                AppModule.getInstance().ada =loginByJwtResult.getAda();
                AppModule.getInstance().jws = loginByJwtResult.getJws();
                if (!loginByJwtResult.isBindPhone()) {
                    hideLoading();
                    int type = loginByJwtResult.isMaster() ? 0x1 : 0x2;// 1 是主成员 ,2 子成员
                    // The bind page opens with request code 0x14d. Its result returns through
                    // onActivityResult, which continues with doNoLoginBing unless the plain-login
                    // fragment is showing.
                    WebUtil.openBindAda(this, loginByJwtResult.getUserTicket(), type, 0x14d);

                } else {
                    presenter.doNoLoginBing(userTicketResult, AppModule.getInstance().ada);
                }
                return;
            }
        }
        setLoginFail(result.getCode(), result.getMessage());
    }


    @Override
    public void loginByJwtFail(String code, String info) {
        isBindEquipmentFail = false;
        setLoginFail(code, info);
    }

    @Override
    public void getJwtByUserTicketSuccess(JWTInfo jwtInfo) {
        // The ticket's access token replaces the current JWT. It is decoded and persisted before
        // finishing.
        jwtTokenResult = jwtInfo.getAccessToken();

        // 解析 jwt
        decodedJwt(jwtTokenResult);

        //保存一份jwt
        mDbLockInfo.setJwt(jwtTokenResult);
        db.update(mDbLockInfo);

        lcLoginSuccess();
    }

    @Override
    public void getJwtByUserTicketFail(String code, String message) {
        hideLoading();
        ToastUtils.showToast(R.string.text_server_busy_err);

    }

    @Override
    public void loginBindSucess(boolean result) {
        mDbLockInfo.setHasBind(true);
        // Marks the row bound and saves it, so the next checkLoginType shows the fingerprint or
        // gesture screen instead of plain login.
        db.save(mDbLockInfo);
        lcLoginSuccess();
    }

    @Override
    public void loginBindFail(String code, String msg) {
        isBindEquipmentFail = true;
        setLoginFail(code, msg);
    }

    @Override
    public void getBindInfoSucess(LoginHttpResult result) {
        // Code 0 means the password-free binding is still valid; any other code goes through the
        // setLoginFail code mapping.
        if ("0".equals(result.getCode())) {
            lcLoginSuccess();
        } else {
            setLoginFail(result.getCode(), result.getMessage());
        }
    }

    @Override
    public void getBindInfoFail(String code, String message) {
        isBindEquipmentFail = false;
        setLoginFail(code, message);
    }

    /**
     * Saves the encrypted ada from the last decoded JWT and sets LOGIN_STATUS to 0. It then sends
     * a JSON of jwtToken, the global jws and loginType to loginSuccess.
     */
    @Override
    public void lcLoginSuccess() {
        SPUtils.getInstance().put("data_login_ada",AESHelper.Encrypt(currentLoginAda));
        hideLoading();
        AppModule.getInstance().LOGIN_STATUS = 0;
        Map resultLiust = new WeakHashMap<String, String>();
        resultLiust.put("jwtToken", jwtTokenResult);
        resultLiust.put("jws", AppModule.getInstance().jws);
        resultLiust.put("loginType", loginType);

        loginSuccess(new Gson().toJson(resultLiust));
    }

    /**
     * 指纹验证成功回调
     */
    @Override
    public void onAuthenticationSucceeded(boolean isFingerprint) {
        // With no network, it only shows a toast and the biometric screen stays in place.
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
            ToastUtils.showToast(R.string.text_network_err);
            return;
        }
        showLoading();
        // Type 0 is sent for fingerprint and 2 for gesture, the same mapping that
        // setupAuthenticationComplete uses.
        int type = isFingerprint ? 0 : 2;
        presenter.loginByJwt(mDbLockInfo.getJwt(), type);
    }

    /**
     * 指纹/手势密码设置完成
     */
    @Override
    public void setupAuthenticationComplete(boolean isFingerprint) {
        if (!NetUtil.isNetworkAvailable(AppModule.getInstance().application)) {
            ToastUtils.showToast(R.string.text_network_err);
            return;
        }

        // The two flags are always opposite and are set before binding, so loginBindSucess saves
        // the chosen method.
        mDbLockInfo.setFingerprint(isFingerprint);
        mDbLockInfo.setGesture(!isFingerprint);

        showLoading();

        //绑定设备
        int type = isFingerprint ? 0 : 2;
        presenter.loginBind(mDbLockInfo.getJwt(), type);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectHouseFragment receives every result first, whatever the request code.
        if (currentFragment instanceof SelectHouseFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        //绑定ADA
        if (requestCode == 0x14d) {
            // The plain-login fragment handles the bind-page result itself. Otherwise the request
            // came from loginByJwtSuccess on the biometric path, and binding continues here.
            if (currentFragment instanceof LoginByNormalFragment) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                presenter.doNoLoginBing(userTicketResult, AppModule.getInstance().ada);
                showLoading();
            }
        }
    }

    /**
     * Returns false below API 23. It also returns false when the fingerprint service is missing or
     * has no hardware, when the keyguard service is missing or not secured, or when no fingerprint
     * is enrolled. Callers then fall back to gesture setup.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        } else {
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager == null) {
                return false;
            } else if (!fingerprintManager.isHardwareDetected()) {
                return false;
            } else if (keyguardManager == null) {
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                return false;
            }
        }
        return true;
    }

    private void decodedJwt(String jwtToken) {

        //切割jwt
        final String[] jwtSegments = jwtToken.split("\\.");
        // Needs at least two dot-separated parts. For example, header.payload.signature uses
        // payload, while a token with no dot returns without changing anything.
        if (jwtSegments.length <= 1 || jwtSegments[1] == null) {
            return;
        }

        try {
            //解析jwt内部信息
            String data = new String(Base64.decode(jwtSegments[1].getBytes(), Base64.URL_SAFE));

            // Strips characters before the first { and after the last } of the decoded payload so
            // Gson gets a bare JSON object. A payload lacking either brace throws while trimming,
            // and that error, like any other here, is caught silently, leaving earlier decoded
            // values in place.
            while (!data.startsWith("{")) {
                data = data.substring(1);
            }
            while (!data.endsWith("}")) {
                data = data.substring(0, data.length() - 1);
            }
            mJwtDecoderModel = new Gson().fromJson(data, new TypeToken<JwtDecoderModel>() {
            }.getType());
            AppModule.getInstance().jwtDecoderModel = mJwtDecoderModel;
            // The decoded model is shared globally. The row gets the ada and partyId encrypted,
            // and currentLoginAda is set for lcLoginSuccess.
            mDbLockInfo.setAda(AESHelper.Encrypt(mJwtDecoderModel.getABONo()));
            mDbLockInfo.setPartyId(AESHelper.Encrypt(mJwtDecoderModel.getPartyId()));

            currentLoginAda = mJwtDecoderModel.getABONo();

            if (TextUtils.isEmpty(mDbLockInfo.getUserName())) {
                mDbLockInfo.setUserName(AESHelper.Encrypt(mJwtDecoderModel.getFirstname()));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getJWTBack(String code, String key, UserInfo salt) {

        // Only code 200 continues. The JWT is persisted before its signature is checked, and the
        // check result arrives in getJWTPublicKeyBack.
        if ("200".equals(code)) {
            jwtTokenResult = salt.getJwtToken();

            // 解析 jwt
            decodedJwt(jwtTokenResult);

            //3.1  登陆成功，同时缓存jwt
            mDbLockInfo.setJwt(jwtTokenResult);
            db.update(mDbLockInfo);

            // 3.2 获取jwks，校验jwt是否可用
            presenter.getJWTPublicKey();
        } else {
            hideLoading();
            ToastUtils.showToast(R.string.text_server_busy_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));// 获取 jwt 失败；
        }

    }

    @Override
    public void getJWTPublicKeyBack(String jwksKeys) {
        hideLoading();

        if (StringUtils.isEmpty(jwksKeys)) {
            ToastUtils.showToast(R.string.text_server_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_get_jwks_err)));// 获取 jwks 失败；
            return;
        }

        // Success requires the JWT from getJWTBack to verify against the fetched keys. An empty
        // key string or a failed check reports a COMMON-code failure through loginFail.
        boolean verify = JwtUtil.verifyByPublicKey(jwtTokenResult, jwksKeys);
        if (verify) {
            lcLoginSuccess();
        } else {
            ToastUtils.showToast(R.string.text_server_err);
            setLoginFail(getLoginFailResult(getString(R.string.text_JWT_err)));// jwt 验签失败；
        }

    }


}
