/*
 * Drives phone-number login for an ILoginPhoneView. It posts JSON requests for an SMS code and for
 * the code-based login, and hands each outcome back through the view's getAuthCode or loginData
 * callbacks as a string code, a message and a payload. Both requests build their body from
 * CommonParam's shared map and send the stored access token in the headers. Transport errors
 * become a no-data code, or "401" when the error text mentions it. It also reads cached token
 * fields from SharedPreferences and keeps a local table of users, keyed by encrypted user name,
 * through the FinalDb handle opened in the constructor.
 */
package com.welnodor.logincenter.module.login.presenter;

import android.text.TextUtils;

import net.tsz.afinal.FinalDb;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.DbUserInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.fragment.LoginByNormalFragment;
import com.welnodor.logincenter.module.login.view.ILoginPhoneView;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.SQLUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class LoginByPhonePresenter {
    /**
     * Log tag built from the class name and used in the response logging below.
     */
    private static String TAG = LoginByPhonePresenter.class.getSimpleName();
    private ILoginPhoneView mView;
    /**
     * Opened once in the constructor; getDbDataList and insertOrUpdateDbData both rely on this
     * handle being set.
     */
    private FinalDb db = null;

    public LoginByPhonePresenter(ILoginPhoneView v) {
        mView = v;
        db = SQLUtil.createDB();
    }

    /**
     *  通过验证码登录
     * @param phone 手机号
     * @param smsCode 验证码
     */
    public void doLoginBySmsCode(final String phone,  final String smsCode ) {
        //入参转字符串
        String token = SPUtils.getInstance().getString("access_token");
        // Starting from the common map gives the login body the same base fields as other
        // requests, and the phone, code and union id are added on top.
        Map<String, String> map = CommonParam.getCommonMap();
        map.put("phoneNumber", phone);
        map.put("smsCode", smsCode);
        map.put("unionid",AppModule.getInstance().unionId);

        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_PHONE_SMS;
        // 采用Post进行登入操作。
        OkHttpUtils.postString().url(url)
                .headers(CommonParam.getHeadMap(token))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors default to the no-data code. Only an IOException whose message
                        // contains 401, for example "Response code 401", switches the code to the
                        // token-expiry value 401.
                        String resuCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String err = ((IOException) e).getMessage();
                            LogUtils.w("IOException", err);
                            if (err != null && err.contains("401")) {
                                // 如果发生token过期错误，resultCode重置为401
                                resuCode = "401";
                            }
                        }
                        // The view receives the chosen code, the raw exception message and no user
                        // data.
                        mView.loginData(resuCode, e.getMessage(), null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // 登录响应含用户凭证，不记录原文
                        LogUtils.w(TAG, "login response received");
                        if (!StringUtils.isEmpty(response)) {
                            // 重构泛型获得LoginHttpResult<UserInfo>
                            Type listType = new TypeToken<LoginHttpResult<UserInfo>>() {}.getType();
                            // A body that does not parse into LoginHttpResult yields null here and
                            // is reported the same way as an empty response.
                            LoginHttpResult<UserInfo> result = GsonUtil.fromJsonOrNull(response, listType);
                            if (result == null) {
                                mView.loginData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),
                                        MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                                return;
                            }

                            // Success is judged by the code field against the string "0", and the
                            // view sees it as "200". Any other code is forwarded with errmsg and
                            // whatever data came back.
                            if ("0".equals(result.getCode())) {
                                // 登陆成功
                                LoginByNormalFragment.loginType = 3;
                                mView.loginData("200", "", result.getData());
                            } else {
                                mView.loginData(result.getCode(), result.getErrmsg(), result.getData());
                            }
                        } else {
                            // 响应为空，返回无数据错误
                            mView.loginData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),
                                    MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        }
                    }
                });
    }

    /**
     *  获取token信息
     * @return 返回Token信息（token， 过期时间， RefreshToken）
     */
    public AccessTokenInfo getCacheAccessTokenInfo() {
        // Returns null unless all three preference values are non-empty. For example, a stored
        // token and refresh token with no expire_time still give null, so callers must check the
        // result.
        AccessTokenInfo accessTokenInfo = null;
        String accessToken = SPUtils.getInstance().getString("access_token");
        String expireTime = SPUtils.getInstance().getString("expire_time");
        String refreshToken = SPUtils.getInstance().getString("refresh_token");
        if (ObjectUtils.isNotEmpty(accessToken) && ObjectUtils.isNotEmpty(expireTime)
                && ObjectUtils.isNotEmpty(refreshToken)) {
            accessTokenInfo = new AccessTokenInfo(accessToken, expireTime, refreshToken);
        }

        return accessTokenInfo;
    }

    /**
     * 获取短信验证码
     * @param phone
     */
    public void getSmsCode(String phone) {
        //入参转字符串
        String token = SPUtils.getInstance().getString("access_token");
        // Only the phone number is added to the common map here; unlike the login call, no union
        // id is sent.
        Map<String, String> map = CommonParam.getCommonMap();
        map.put("phoneNumber", phone);
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_PHONE_SMS_LOGIN;
        OkHttpUtils.postString().url(url)
                .headers(CommonParam.getHeadMap(token))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Same error-to-code mapping as the login request, but reported through
                        // getAuthCode.
                        String resuCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String err = ((IOException) e).getMessage();
                            LogUtils.w("IOException", err);
                            if (err != null && err.contains("401")) {
                                // 如果发生token过期错误，resultCode重置为401
                                resuCode = "401";
                            }
                        }
                        mView.getAuthCode(resuCode, e.getMessage(), null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if (!StringUtils.isEmpty(response)) {
                            // 重构泛型获得LoginHttpResult<SmsInfo>
                            Type listType = new TypeToken<LoginHttpResult<SmsInfo>>() {}.getType();
                            // An unparseable body gives null and is reported as no data.
                            LoginHttpResult<SmsInfo> result = GsonUtil.fromJsonOrNull(response, listType);
                            if (result == null) {
                                mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),
                                        MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                                return;
                            }

                            // Unlike the login response, this one signals success through errcode
                            // and carries its payload in result rather than code and data. On
                            // failure the payload is dropped and null is passed.
                            if ("0".equals(result.getErrcode())) {
                                // 验证码获取成功
                                mView.getAuthCode("200", "", result.getResult());
                            } else {
                                mView.getAuthCode(result.getErrcode(), result.getErrmsg(), null);
                            }
                        } else {
                            // 响应为空，返回无数据错误
                            mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),
                                    MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * 获取本地数据库数据
     * @return
     */
    public List<DbUserInfo> getDbDataList (){
        // Returns every stored record without filtering; their user names and passwords hold the
        // AES-encrypted form written by insertOrUpdateDbData.
        List<DbUserInfo> dbList = db.findAll(DbUserInfo.class);
        return dbList;
    }

    /**
     * 新增或更新本地用户记录
     */
    public void insertOrUpdateDbData(String userName, String password) {

        // Records store the encrypted name, so the lookup must compare ciphertext against
        // ciphertext.
        String uName = AESHelper.Encrypt(userName);
        DbUserInfo dbUserInfo = null;
        // 单引号转义，避免拼接条件被破坏
        String whereCon = "userName=" + "'" + String.valueOf(uName).replace("'", "''") + "'";
        List<DbUserInfo> aLlist = db.findAllByWhere(DbUserInfo.class, whereCon);
        // A null result and an empty result both insert a new record with login type 2 and the
        // password. When a matching record already exists, its password is updated.
        if (aLlist == null){
            // 判断获得的List是否为空，如果为空，就直接新增
            dbUserInfo = new DbUserInfo();
            dbUserInfo.setUsereName(AESHelper.Encrypt(userName));
            dbUserInfo.setPassword(AESHelper.Encrypt(password));
            dbUserInfo.setLoginType(2);
            dbUserInfo.setCreateTime(new Date());
            db.save(dbUserInfo);
        } else if (aLlist.size() == 0){
            // 如果获取的user条目为0，说明本地还没有存，就直接新增
            dbUserInfo = new DbUserInfo();
            dbUserInfo.setUsereName(AESHelper.Encrypt(userName));
            dbUserInfo.setPassword(AESHelper.Encrypt(password));
            dbUserInfo.setLoginType(2);
            dbUserInfo.setCreateTime(new Date());
            db.save(dbUserInfo);
        } else {
            // 判断是否存在，存在就更新,更新密码。
            DbUserInfo userInfo = aLlist.get(0);
            userInfo.setPassword(AESHelper.Encrypt(password));
            userInfo.setCreateTime(new Date());
            db.update(userInfo);
        }


    }

    /**
     * Fills in the user's ada value when it is empty, changing the data object inside result in
     * place.
     */
    private void re_getAda(final String response, LoginHttpResult<UserInfo> result) {
        try {
            UserInfo m = result.getData();
            String ada = m.getAda();
            if (TextUtils.isEmpty(ada)) {
                JsonParser p = new JsonParser();
                JsonObject o = p.parse(response).getAsJsonObject();
                JsonObject data = o.get("data").getAsJsonObject();
                // The forward field holds JSON text inside a string. Every slash is stripped
                // before it is parsed again, and cnNumber is then read from that inner object.
                JsonObject appArr = p.parse(data.get("forward").getAsString().replaceAll("/", "")).getAsJsonObject();
                ada = appArr.get("cnNumber").getAsString();
                m.setAda(ada);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
