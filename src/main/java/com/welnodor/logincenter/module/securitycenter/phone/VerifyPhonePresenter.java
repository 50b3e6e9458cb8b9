/*
 * Sends the two SMS-code requests for the phone verification screen and reduces each reply to one
 * call on the view. getSmsCode and checkSmsCode build their requests the same way: common
 * parameters plus the form fields, posted as JSON to BASE_URL plus an API path, with headers built
 * from the stored access token. A server errcode "0" becomes "200" for the view, and any other
 * errcode passes through with its message. An empty or unparsable body or a request error becomes
 * the no-data code, or "401" when an IOException message contains "401". Every branch of both
 * callbacks ends in exactly one view call.
 */
package com.welnodor.logincenter.module.securitycenter.phone;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class VerifyPhonePresenter {
    private VerifyPhoneView mView;
    private static String TAG = VerifyPhonePresenter.class.getSimpleName();

    public VerifyPhonePresenter(VerifyPhoneView mView) {
        this.mView = mView;
    }

    public void getSmsCode(String phoneNumber) {
        // The token is read from the "access_token" preference and turned into request headers by
        // getHeadMap.
        String token = SPUtils.getInstance().getString("access_token");
        // The common map gains phoneNumber, so the body is a flat JSON object such as {...,
        // "phoneNumber":"13812345678"}.
        Map<String, String> mapParam = CommonParam.getCommonMap();
        mapParam.put("phoneNumber", phoneNumber);
        String subUrl = LoginAcclApi.URL_PHONE_SMS_LOGIN;
        String strURL = CommonStringUtil.BASE_URL + subUrl;
        PostStringBuilder builder = OkHttpUtils.postString();
        PostStringBuilder builder1 = builder.url(strURL);
        Map<String, String> headMap = CommonParam.getHeadMap(token);
        PostStringBuilder builder2 = builder1.headers(headMap);
        String jsonStr = new Gson().toJson(mapParam);
        PostStringBuilder builder3 = builder2.content(jsonStr);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        PostStringBuilder builder4 = builder3.mediaType(mediaType);
        RequestCall requestCall = null;
        requestCall = builder4.build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Starts as the no-data code. An IOException whose message contains "401" switches
                // it to "401". String.valueOf turns a null message into "null", so contains cannot
                // throw.
                String errCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                if (e instanceof IOException) {
                    String msglog = String.valueOf(((IOException) e).getMessage());
                    LogUtils.w("IOException", msglog);
                    if (msglog.contains("401")) {
                        errCode = "401";
                    }
                }
                // Passing null SmsInfo sends the activity down its failure branch, re-enabling the
                // get-code link.
                mView.getAuthCode(errCode, e.getMessage(), null);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.w(TAG, response);
                if (!StringUtils.isEmpty(response)) {
                    // A null parse result is treated the same as an empty body: the no-data code
                    // with its description.
                    LoginHttpResult loginHttpResult = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<SmsInfo>>() {
                    }.getType());
                    if (loginHttpResult == null) {
                        mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        return;
                    }

                    // Errcode "0" means success and is remapped to "200", the value the activity
                    // tests for.
                    if ("0".equals(loginHttpResult.getErrcode())) {
                        SmsInfo smsInfo = (SmsInfo) loginHttpResult.getResult();
                        mView.getAuthCode("200", "", smsInfo);
                        return;
                    } else {
                        // The server errcode is passed unchanged; the activity shows the network
                        // toast only for the no-network and timeout codes.
                        mView.getAuthCode(loginHttpResult.getErrcode(), loginHttpResult.getErrmsg(), null);
                        return;
                    }
                }
                // Reached only when the response body is empty.
                mView.getAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
            }
        });
    }

    /**
     * Same request shape as getSmsCode, with smsCode added to the body. The result goes to
     * checkAuthCode with no payload.
     */
    public void checkSmsCode(String smsCode, String phoneNumber) {
        String token = SPUtils.getInstance().getString("access_token");
        Map<String, String> mapParam = CommonParam.getCommonMap();
        mapParam.put("smsCode", smsCode);
        mapParam.put("phoneNumber", phoneNumber);
        String subUrl = LoginAcclApi.URL_CHECK_SMS_CODE;
        String strURL = CommonStringUtil.BASE_URL + subUrl;
        PostStringBuilder builder = OkHttpUtils.postString();
        PostStringBuilder builder1 = builder.url(strURL);
        Map<String, String> headMap = CommonParam.getHeadMap(token);
        PostStringBuilder builder2 = builder1.headers(headMap);
        String jsonStr = new Gson().toJson(mapParam);
        PostStringBuilder builder3 = builder2.content(jsonStr);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        PostStringBuilder builder4 = builder3.mediaType(mediaType);
        RequestCall requestCall = null;
        requestCall = builder4.build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String errCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                if (e instanceof IOException) {
                    String msglog = String.valueOf(((IOException) e).getMessage());
                    LogUtils.w("IOException", msglog);
                    if (msglog.contains("401")) {
                        errCode = "401";
                    }
                }
                // The activity hands this code to SCErrorCenter, which decides between a toast and
                // a dialog.
                mView.checkAuthCode(errCode, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.w(TAG, response);
                if (!StringUtils.isEmpty(response)) {
                    LoginHttpResult loginHttpResult = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<SmsInfo>>() {
                    }.getType());
                    if (loginHttpResult == null) {
                        mView.checkAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                        return;
                    }

                    // The body is parsed as LoginHttpResult<SmsInfo>, but only errcode decides the
                    // outcome; the result object is not read.
                    if ("0".equals(loginHttpResult.getErrcode())) {
                        mView.checkAuthCode("200", "");
                        return;
                    } else {
                        mView.checkAuthCode(loginHttpResult.getErrcode(), loginHttpResult.getErrmsg());
                        return;
                    }
                } else {
                    // An empty body is reported as the no-data code, like an unparsable one.
                    mView.checkAuthCode(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                }
            }
        });

    }
}
