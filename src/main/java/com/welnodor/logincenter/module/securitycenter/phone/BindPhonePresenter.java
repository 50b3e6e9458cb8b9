/*
 * Wraps the phone-binding backend calls as asynchronous JSON POSTs and reports each outcome to the
 * IBindPhoneView given at construction; the calls are binding, checking whether binding is needed,
 * sending and verifying an SMS code, and ID-card complaint. Each request method reads the access
 * token cached under "access_token" in SPUtils, starts from CommonParam's common map, adds its own
 * fields, serialises the map with Gson and posts it to BASE_URL plus an endpoint constant. Every
 * callback folds its outcome into one convention: "200" with an empty message for server errcode
 * "0", otherwise the server's errcode and errmsg, CODE_NO_DATA for an empty or unparsable body,
 * and "401" for a transport IOException whose message mentions 401. getCacheAccessTokenInfo is the
 * only synchronous method and only reads the cached token values. The request methods share no
 * state beyond the view and the cached token, so they can be called in any order.
 */
package com.welnodor.logincenter.module.securitycenter.phone;

import net.tsz.afinal.FinalDb;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.SQLUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 绑定手机号
 */

public class BindPhonePresenter {
    /**
     * Receives every result of every request method; set once in the constructor and never
     * replaced.
     */
    private IBindPhoneView mView;
    /**
     * Tag for logging raw response bodies.
     */
    private static String TAG = "BindPhonePresenter";
    private FinalDb db = null;

    /**
     * Keeps the view that all callbacks report to and opens the database through SQLUtil.createDB.
     */
    public BindPhonePresenter(IBindPhoneView iAccountView) {
        this.mView = iAccountView;
        db = SQLUtil.createDB();
    }

    /**
     * 绑定手机
     *
     * @param ada
     * @param masterMobile
     * @param spouseMobile
     * @param isReplace
     */
    public void bindPhone(String ada, String masterMobile, String spouseMobile, String isReplace) {
        // Token is read at call time, so a token refreshed in SPUtils between calls is picked up
        // by the next request.
        String authToken = SPUtils.getInstance().getString("access_token");
        // The common map supplies the base fields; the fields put below are added on top of them.
        Map<String, String> paramMap = CommonParam.getCommonMap();
        paramMap.put("ada", ada);
        // Only one mobile is sent: if both are given, only masterMobile goes out; if masterMobile
        // is empty, spouseMobile is sent whatever its value.
        if (!StringUtils.isEmpty(masterMobile)) {
            paramMap.put("masterMobile", masterMobile);
        }else {
            paramMap.put("spouseMobile", spouseMobile);
        }
        // isReplace is forwarded unchanged; this method does not check its value.
        paramMap.put("isReplace", isReplace);
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_BIND_PHONE;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        // Headers are built from the token alone, and the body is the JSON of paramMap sent as
        // UTF-8 JSON.
        postStringBuilder.headers(CommonParam.getHeadMap(authToken))
                .content(new Gson().toJson(paramMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Starts from the CODE_NO_DATA code and only becomes "401" when an
                        // IOException message contains that text, e.g. a message mentioning 401
                        // yields "401", while a null message or any other exception type keeps
                        // CODE_NO_DATA.
                        String val = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String message = ((IOException) e).getMessage();
                            LogUtils.w("IOException", message);
                            if (message != null && message.contains("401")) {
                                val = "401";
                            }
                        }
                        // The raw exception message goes to the view as the description even when
                        // the code was switched to "401".
                        mView.bindPhoneData(val, e.getMessage(),null);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        // A null or empty body is reported as CODE_NO_DATA with that enum's
                        // description and no payload.
                        if(!StringUtils.isEmpty(response)){
                            // The TypeToken keeps the generic BindPhoneInfo type so Gson can fill
                            // the result payload.
                            Type type = new TypeToken<LoginHttpResult<BindPhoneInfo>>() {}.getType();
                            LoginHttpResult<BindPhoneInfo> result = GsonUtil.fromJsonOrNull(response, type);
                            // A body that does not parse into the wrapper is treated the same as
                            // an empty body.
                            if (result == null) {
                                mView.bindPhoneData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                                return;
                            }
                            // Server success "0" is renamed to "200" with an empty message, so the
                            // view checks one success code across all request methods.
                            if ("0".equals(result.getErrcode())){
                                mView.bindPhoneData("200","",result.getResult());
                            }else {
                                // On a server error the payload is still passed along, so the view
                                // may get data together with the error code.
                                mView.bindPhoneData(result.getErrcode(),result.getErrmsg(),result.getResult());
                            }
                        }else {
                            mView.bindPhoneData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                        }
                    }
                });
    }

    /**
     * 校验是否要绑定手机号
     *
     * @param ada
     */
    public void checkPhoneBind(String ada, String masterMobile, String spouseMobile) {
        String authToken = SPUtils.getInstance().getString("access_token");
        // Only this request adds the AppModule jws value to the headers, through the two-argument
        // getHeadMap.
        String private_key = AppModule.getInstance().jws;
        Map<String, String> paramMap = CommonParam.getCommonMap();
        paramMap.put("ada", ada);
        // Unlike bindPhone, both mobiles are always sent here, even when one is empty or null.
        paramMap.put("masterMobile", masterMobile);
        paramMap.put("spouseMobile", spouseMobile);
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_CHECK_BIND;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        postStringBuilder.headers(CommonParam.getHeadMap(authToken, private_key))
                .content(new Gson().toJson(paramMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String val = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String message = ((IOException) e).getMessage();
                            LogUtils.w("IOException", message);
                            if (message != null && message.contains("401")) {
                                val = "401";
                            }
                        }
                        // Same error mapping as bindPhone, reported through checkBind with no
                        // payload.
                        mView.checkBind(val, e.getMessage(),null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)){
                            Type type = new TypeToken<LoginHttpResult<BindPhoneInfo>>() {
                            }.getType();
                            LoginHttpResult<BindPhoneInfo> result = GsonUtil.fromJsonOrNull(response, type);
                            if (result == null) {
                                mView.checkBind(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                                return;
                            }
                            if ("0".equals(result.getErrcode())){
                                // Success is reported as "200" with the parsed BindPhoneInfo.
                                mView.checkBind("200","",result.getResult());
                            }else {
                                // Server errors also carry the parsed payload to checkBind.
                                mView.checkBind(result.getErrcode(),result.getErrmsg(),result.getResult());
                            }
                        }else {
                            mView.checkBind(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                        }
                    }
                });
    }

    /**
     * 校验 短信验证码
     *
     * @param smsCode
     * @param phoneNumber
     */
    public void checkSmsCode(String smsCode, String phoneNumber) {
        String authToken = SPUtils.getInstance().getString("access_token");
        Map<String, String> paramMap = CommonParam.getCommonMap();
        // The code and the phone number are sent together, so the server checks the code against
        // that number.
        paramMap.put("smsCode", smsCode);
        paramMap.put("phoneNumber", phoneNumber);
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_CHECK_SMS_CODE;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        postStringBuilder.headers(CommonParam.getHeadMap(authToken))
                .content(new Gson().toJson(paramMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String val = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String message = ((IOException) e).getMessage();
                            LogUtils.w("IOException", message);
                            if (message != null && message.contains("401")) {
                                val = "401";
                            }
                        }
                        // checkAuthCode takes no payload, so only the code and the exception
                        // message reach the view.
                        mView.checkAuthCode(val, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)){
                            // SmsInfo is parsed only to read errcode and errmsg; its result
                            // payload is never passed on by this method.
                            Type type = new TypeToken<LoginHttpResult<SmsInfo>>() {
                            }.getType();
                            LoginHttpResult<SmsInfo> result = GsonUtil.fromJsonOrNull(response, type);
                            if (result == null) {
                                mView.checkAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                                return;
                            }
                            if ("0".equals(result.getErrcode())){
                                // The view learns only that the code was accepted, as "200".
                                mView.checkAuthCode("200","");
                            }else {
                                mView.checkAuthCode(result.getErrcode(),result.getErrmsg());
                            }
                        }else {
                            mView.checkAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                        }
                    }
                });
    }


    /**
     * 验证证件
     *
     * @param ada
     * @param masterMobile
     * @param spouseMobile
     * @param masterIdcard
     * @param spouseIdcard
     * @param scene
     */
    public void complainPhone(String ada, String masterMobile, String spouseMobile, String masterIdcard, String spouseIdcard, String scene) {
        String authToken = SPUtils.getInstance().getString("access_token");
        Map<String, String> paramMap = CommonParam.getCommonMap();
        // All six fields are sent as given, with no empty checks; scene is forwarded unchanged.
        paramMap.put("ada", ada);
        paramMap.put("masterMobile", masterMobile);
        paramMap.put("spouseMobile", spouseMobile);
        paramMap.put("masterIdcard", masterIdcard);
        paramMap.put("spouseIdcard", spouseIdcard);
        paramMap.put("scene", scene);
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_COMPLAIN_BIND;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        postStringBuilder.headers(CommonParam.getHeadMap(authToken))
                .content(new Gson().toJson(paramMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String val = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String message = ((IOException) e).getMessage();
                            LogUtils.w("IOException", message);
                            if (message != null && message.contains("401")) {
                                val = "401";
                            }
                        }
                        // Network failures reach complainPhoneData with no payload.
                        mView.complainPhoneData(val, e.getMessage(),null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)){
                            Type type = new TypeToken<LoginHttpResult<BindPhoneInfo>>() {
                            }.getType();
                            LoginHttpResult<BindPhoneInfo> result = GsonUtil.fromJsonOrNull(response, type);
                            if (result == null) {
                                mView.complainPhoneData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                                return;
                            }
                            if ("0".equals(result.getErrcode())){
                                // Success delivers the server's BindPhoneInfo, as in bindPhone.
                                mView.complainPhoneData("200","",result.getResult());
                            }else {
                                mView.complainPhoneData(result.getErrcode(),result.getErrmsg(),result.getResult());
                            }
                        }else {
                            mView.complainPhoneData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                        }
                    }
                });
    }


    /**
     * 获取缓存里的 AccessTokenInfo
     *
     * @return
     */
    public AccessTokenInfo getCacheAccessTokenInfo() {
        // Reads the cache synchronously and makes no network call.
        String accessToken = SPUtils.getInstance().getString("access_token");
        String expireTime = SPUtils.getInstance().getString("expire_time");
        String refreshToken = SPUtils.getInstance().getString("refresh_token");
        // An AccessTokenInfo is built only when all three cached values are non-empty; if any one
        // is missing the whole result is null.
        if (ObjectUtils.isNotEmpty(accessToken) && ObjectUtils.isNotEmpty(expireTime) && ObjectUtils.isNotEmpty(refreshToken)) {
            AccessTokenInfo t = new AccessTokenInfo(accessToken, expireTime, refreshToken);
            return t;
        } else {
            return null;
        }
    }

    /**
     * 手机号短信
     *
     * @param phonenum
     */
    public void getSmsCode(String phonenum) {
        String authToken = SPUtils.getInstance().getString("access_token");
        Map<String, String> paramMap = CommonParam.getCommonMap();
        // Only the phone number is added to the common fields.
        paramMap.put("phoneNumber", phonenum);
        // The endpoint constant is the SMS-login one, and its response is parsed as SmsInfo.
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_PHONE_SMS_LOGIN;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url);
        postStringBuilder.headers(CommonParam.getHeadMap(authToken))
                .content(new Gson().toJson(paramMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String val = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if (e instanceof IOException) {
                            String message = ((IOException) e).getMessage();
                            LogUtils.w("IOException", message);
                            if (message != null && message.contains("401")) {
                                val = "401";
                            }
                        }
                        // getAuthCode receives no SmsInfo on transport failure.
                        mView.getAuthCode(val, e.getMessage(),null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)){
                            Type type = new TypeToken<LoginHttpResult<SmsInfo>>() {
                            }.getType();
                            LoginHttpResult<SmsInfo> result = GsonUtil.fromJsonOrNull(response, type);
                            if (result == null) {
                                mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                                return;
                            }
                            if ("0".equals(result.getErrcode())){
                                // Only on success does the view get the SmsInfo payload.
                                mView.getAuthCode("200","",result.getResult());
                            }else {
                                // Unlike bindPhone, a server error here always passes a null
                                // payload, whatever the body contained.
                                mView.getAuthCode(result.getErrcode(),result.getErrmsg(),null);
                            }
                        }else {
                            mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(),null);
                        }
                    }

                });
    }
}
