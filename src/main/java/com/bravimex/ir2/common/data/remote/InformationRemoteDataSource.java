/*
 * Carries out the login, account and label calls of InformationDataSource by sending HTTP requests
 * through RequestData's static get and post helpers and handing each result to the caller's
 * OnLoadDataCallBack. Most methods build a parameter map, a JSON body or just a token, pick a URL
 * from ApiEndpoints, and forward the parsed response to onSuccess or a message to onFail.
 * WXUserInfo chains two requests to WeChat's public API: accessToken trades an authorization code
 * for an access token and openid, and only after that succeeds does userInfo fetch the profile.
 * The Context passed to the constructor is kept so getTags can report error code 102 through
 * ErrorShowHelper with a retry action.
 */
package com.bravimex.ir2.common.data.remote;

import android.content.Context;

import com.bravimex.ir2.common.data.InformationDataSource;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.bean.login.WXAccessTokenResponse;
import com.bravimex.ir2.common.data.bean.login.WXLoginResponse;
import com.bravimex.ir2.common.data.bean.login.WXUserInfoResponse;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;
import com.bravimex.ir2.common.utils.DeviceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InformationRemoteDataSource extends RequestData implements InformationDataSource {

    private String tag;

    /**
     * Used only by getTags, to give ErrorShowHelper a Context when a request returns code 102.
     */
    private Context mContext;

    public InformationRemoteDataSource(Context context) {
        this.mContext = context;
        tag = context.getClass().getName();
    }

    /**
     * Private first step of WXUserInfo: a GET to WeChat's OAuth2 access_token endpoint with
     * grant_type authorization_code, which exchanges the one-time code for an access token and
     * openid.
     */
    private void accessToken(String code, OnLoadDataCallBack<WXAccessTokenResponse> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("secret", "YOUR_WX_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        RequestData.get("https://api.weixin.qq.com/sns/oauth2/access_token", params, WXAccessTokenResponse.class, new OnResultListener<WXAccessTokenResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // onError delegates to this listener's own onFailure, so the numeric error code is
                // dropped and the caller sees only the message through onFail; most listeners
                // below follow the same pattern.
                onFailure(msg);
            }

            @Override
            public void onSuccess(WXAccessTokenResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    /**
     * Second step of WXUserInfo: a GET to WeChat's sns/userinfo endpoint, with params expected to
     * carry the access_token and openid keys that WXUserInfo fills in.
     */
    private void userInfo(Map<String, String> params, OnLoadDataCallBack<WXUserInfoResponse> callBack) {
        String url = ApiEndpoints.getAccountLoginUrl();
        url = "https://api.weixin.qq.com/sns/userinfo";
        RequestData.get(url, params, WXUserInfoResponse.class, new OnResultListener<WXUserInfoResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(WXUserInfoResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void adaLogin(String loginId, String loginPassword, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("loginId", loginId);
        params.put("loginPassword", loginPassword);
        params.put("uuid", DeviceInfo.getUuid());
        params.put("deviceType", "android");
        RequestData.post(ApiEndpoints.getAccountLoginUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // Calls callBack.onFail directly instead of going through onFailure; the caller
                // sees the same single message either way.
                callBack.onFail(msg);
            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }


    @Override
    public void sendsms(String phone, OnLoadDataCallBack<SmsResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Requesting the SMS code uses GET with only the phone number, unlike the POST used by
        // smsLogin and register, which send the code back.
        RequestData.get(ApiEndpoints.getSendSmsUrl(), params, SmsResponse.class, new OnResultListener<SmsResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(SmsResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void smsLogin(String phone, String smsCode, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("uuid", DeviceInfo.getUuid());
        params.put("deviceType", "android");
        // smsLogin and register post the same four parameters; only the endpoint taken from
        // ApiEndpoints differs between them.
        RequestData.post(ApiEndpoints.getSmsCodeLoginUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void register(String phone, String smsCode, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("uuid", DeviceInfo.getUuid());
        params.put("deviceType", "android");
        RequestData.post(ApiEndpoints.getRegisterUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void bindPhone(String opneId, String phone, String smsCode, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("opneId", opneId);
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("uuid", DeviceInfo.getUuid());
        params.put("deviceType", "android");
        // The result is parsed as a LoginResponse, the same type the password and SMS logins
        // return, so callers can handle a bind like a login.
        RequestData.post(ApiEndpoints.getBindPhoneUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void upUserInfo(String token, String IsHeandPortrait, String nickName, OnLoadDataCallBack<Response> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("imageFile", IsHeandPortrait);
        // This post overload takes the token as a separate argument besides the params map; the
        // value passed as IsHeandPortrait travels under the "imageFile" key.
        RequestData.post(ApiEndpoints.getUpUserInfoUrl(), token, params, Response.class, new OnResultListener<Response>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(Response data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void WXLogin(String code, OnLoadDataCallBack<WXLoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("uuid", DeviceInfo.getUuid());
        params.put("deviceType", "android");
        // Unlike WXUserInfo, which calls WeChat directly, this posts the code to the app's own
        // WeChat login endpoint together with the device uuid and deviceType.
        RequestData.post(ApiEndpoints.getWechatLoginUrl(), params, WXLoginResponse.class, new OnResultListener<WXLoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(WXLoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void WXUserInfo(String code, OnLoadDataCallBack<WXUserInfoResponse> callBack) {

        // If the token exchange fails, its message goes straight to callBack.onFail and userInfo
        // is never called.
        accessToken(code, new OnLoadDataCallBack<WXAccessTokenResponse>() {
            @Override
            public void onSuccess(WXAccessTokenResponse data) {
                Map<String, String> params = new HashMap<>();
                params.put("access_token", data.getAccess_token());
                params.put("openid", data.getOpenid());
                // The caller's callBack is handed on unchanged, so the profile request's success
                // or failure reaches the caller directly without passing back through this method.
                userInfo(params, callBack);
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }

    @Override
    public void jwtLogin(String jwt, String loginType, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("jwt", jwt);
        params.put("loginType", loginType);
        RequestData.post(ApiEndpoints.getJwtLoginUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void userTicket(String userTicket, String loginType, OnLoadDataCallBack<LoginResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userTicket", userTicket);
        params.put("loginType", loginType);
        RequestData.post(ApiEndpoints.getUserTicketUrl(), params, LoginResponse.class, new OnResultListener<LoginResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(LoginResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void getTags(String token, OnLoadDataCallBack<LabelResponse> callBack) {
        // Uses the get overload that takes a token and no parameter map; the same labels URL
        // serves addTags as a POST.
        RequestData.get(ApiEndpoints.getLabelsUrl(), token, LabelResponse.class, new OnResultListener<LabelResponse>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // For code 102 the error is shown through ErrorShowHelper with a retry action that
                // calls getTags again with the same token and callBack, building a new request and
                // listener each time; the callBack hears nothing until one of these requests
                // finishes.
                if (code == 102) {
                    ErrorShowHelper.showError(mContext, ErrorShowHelper.ErrorCode.ERROR_102, msg, () -> {
                        getTags(token, callBack);
                    });
                }
            }

            @Override
            public void onSuccess(LabelResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    @Override
    public void addTags(String token, List<Label> tags, OnLoadDataCallBack<Response> callBack) {
        String params = null;
        // Builds the body {"labels":[...]} with one object per Label holding labelId and
        // labelName, in list order; two labels give two objects in the array, and an empty list
        // gives {"labels":[]}. tags must not be null, since the loop would throw before any
        // request.
        JSONObject jsonObject = new JSONObject();
        JSONArray array;
        try {
            array = new JSONArray();
            for (Label l : tags) {
                JSONObject object = new JSONObject();
                object.put("labelId", l.getLabelId());
                object.put("labelName", l.getLabelName());
                array.put(object);
            }
            jsonObject.put("labels", array);
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON string goes through the post overload that takes a String body rather than a
        // map, to the same labels URL that getTags reads from.
        RequestData.post(ApiEndpoints.getLabelsUrl(), token, params, Response.class, new OnResultListener<Response>() {
            @Override
            public void onFailure(String msg) {
                callBack.onFail(msg);
            }

            @Override
            public void onError(int code, String msg) {
                onFailure(msg);
            }

            @Override
            public void onSuccess(Response data) {
                callBack.onSuccess(data);
            }
        });
    }
}
