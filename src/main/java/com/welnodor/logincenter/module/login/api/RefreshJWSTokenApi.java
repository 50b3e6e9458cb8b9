/*
 * Refreshes a jws in two chained HTTP calls. A GET to the auth/Token endpoint with the app id and
 * secret fetches an access token, which is written with its expiry and refresh token to SPUtils
 * preferences, and the user type is set on AppModule. A POST to the jws refresh endpoint then
 * sends the jws and the equipment token, with headers built from the stored access token. The
 * first call must finish first because the second reads "access_token" back from preferences. Each
 * outcome reaches the caller as a JSON string from getRefreshResult: code "0" with the new jws, or
 * "401" with a fixed message.
 */
package com.welnodor.logincenter.module.login.api;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class RefreshJWSTokenApi {

    private static final String TAG = "RefreshJWSTokenApi";

    /**
     * Receives the serialized LoginHttpResult built by getRefreshResult, so callers must parse the
     * code out of the string rather than get typed fields.
     */
    public interface RefreshJWSTokenCallBack {
        void refreshJwsCallBack(String tokencallback);
    }

    /**
     * 业务系统刷新Jws
     */
    public static void getCodeToken(final String jws, final RefreshJWSTokenCallBack callBack) {
        // The app id and app secret travel as path segments, followed by a fixed "/Y" segment.
        String url = CommonStringUtil.BASE_URL + "auth/Token/" + AppModule.getInstance().app_id + "/" + AppModule.getInstance().app_secret +
                "/Y";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed token request reports 401 and never reaches the jws refresh step.
                if (callBack != null) {
                    callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty or non-JSON body gives null, which falls to the failure branch below.
                AccessTokenInfo tokenInfo = GsonUtil.fromJsonOrNull(response, AccessTokenInfo.class);
                if (tokenInfo != null) {
                    // The stored token already carries the "Bearer " prefix, and
                    // refreshJwsTokenToRefresh passes it to CommonParam.getHeadMap unchanged.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("access_token", "Bearer " + tokenInfo.getAccessToken());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("expire_time", tokenInfo.getExpireTime());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("refresh_token", tokenInfo.getRefreshToken());
                    AppModule.getInstance().userType = tokenInfo.getUserType();

                    // Runs only after the three preference writes above, because this call reads
                    // "access_token" from the same preferences.
                    refreshJwsTokenToRefresh(jws, callBack);
                } else {
                    if (callBack != null) {
                        callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
                    }
                }
            }
        });

    }


    /**
     * 格式化返回结果
     */
    public static final String getRefreshResult(String code, String msg, String jws) {
        // Builds the uniform reply string. For example, ("0", "", "abc") puts a map {jws: abc} in
        // the result field. ("401", msg, null) puts the two-character string "{}" there, which
        // Gson writes as a quoted string and not as a JSON object.
        LoginHttpResult result = new LoginHttpResult();
        result.setErrcode(code);
        result.setErrmsg(msg);
        if (jws != null) {
            Map<String, String> map = new HashMap<>();
            map.put("jws", jws);
            result.setResult(map);
        } else {
            result.setResult("{}");
        }
        // the result may carry the jws, so only the code and message are logged
        LogUtils.d(TAG, "errcode=" + code + ", errmsg=" + msg);
        return new Gson().toJson(result);
    }


    /**
     * 刷新token
     */
    public static final void refreshJwsToken(final String jws, final RefreshJWSTokenCallBack callBack) {
        // The public entry point delegates to getCodeToken, so every refresh first fetches a new
        // access token before the jws itself is refreshed.
        getCodeToken(jws, callBack);
    }

    /**
     * 刷新token(真正的刷新)
     */
    private static final void refreshJwsTokenToRefresh(final String jws, final RefreshJWSTokenCallBack callBack) {


        // An empty jws ends here with a toast, and the callback receives the failure result.
        if (StringUtils.isEmpty(jws)) {
            ToastUtils.showToast(R.string.text_server_err);
            if (callBack != null) {
                callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
            }
            return;
        }
        String url;
        String access_token = com.blankj.utilcode.util.SPUtils.getInstance().getString("access_token");
        String equipmentToken = com.blankj.utilcode.util.SPUtils.getInstance().getString("data_login_equipment_token");
        // The request body is the map from CommonParam.getCommonMap() plus jws and equipmentToken,
        // serialized to JSON; an absent equipment token is sent as whatever SPUtils returns for a
        // missing key.
        Map<String, String> mapParams = CommonParam.getCommonMap();
        mapParams.put("jws", jws);
        mapParams.put("equipmentToken", equipmentToken);
        url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_JWS_REFRESH;
        ((PostStringBuilder) OkHttpUtils.postString().url(url))
                .headers(CommonParam.getHeadMap(access_token))
                .content(new Gson().toJson(mapParams))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only an IOException reaches the callback here; other exception types
                        // return without calling it.
                        if (e instanceof IOException) {
                            LogUtils.w("IOException", ((IOException) e).getMessage());
                            if (callBack != null) {
                                callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
                            }
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // the response carries the new jws, so it is not logged
                        LogUtils.w(TAG, "jws refresh response received");
                        if (!StringUtils.isEmpty(response)) {

                            // Unlike the null-returning parse in getCodeToken, Gson.fromJson
                            // throws on a body that is not valid JSON.
                            LoginHttpResult<UserInfo> data = new Gson().fromJson(response, new TypeToken<LoginHttpResult<UserInfo>>() {
                            }.getType());

                            // Success is decided by string equality with "0". A body whose code is
                            // "0" yields errcode "0", an empty errmsg and the jws taken from the
                            // nested UserInfo; any other code yields the 401 reply.
                            if (data != null && "0".equals(data.getCode())) {

                                if (callBack != null) {
                                    callBack.refreshJwsCallBack(getRefreshResult("0", "", data.getData().getJws()));
                                }

                            } else {

                                if (callBack != null) {
                                    callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
                                }

                            }


                        } else {

                            if (callBack != null) {
                                callBack.refreshJwsCallBack(getRefreshResult("401", "请求失败,请重新登录", null));
                            }
                        }

                    }
                });

    }

}
