/*
 * Wraps the login center's HTTP calls on OkHttpUtils: low-level helpers (POST_JSON, POST_JSON_JWS
 * and the two GET_JSON overloads) send a JSON body or query parameters with a token header and
 * hand the raw body to a NetWorkLisenter<String>. Each public endpoint method wraps the caller's
 * listener in another one that parses that body with Gson into a model object before forwarding
 * it. The bearer access token is shared through SPUtils under "access_token": GetCodeToken writes
 * it, and POST_JSON and GET_JSON read it on every call, while POST_JSON_JWS takes the jws value
 * from AppModule instead. When a GET or a JWS post fails with a message containing "401",
 * GetCodeToken runs first and the request is sent again. Device identifiers and a lookup from
 * server error codes to dialog texts are also built here.
 */
package com.welnodor.logincenter.net;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.AccessTokenInfo;
import com.welnodor.logincenter.model.JWTInfo;
import com.welnodor.logincenter.model.LoginByJwtResult;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.SmsInfo;
import com.welnodor.logincenter.model.VerifyIdCardResult;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class HttpService {
    /**
     * Log tag used by every LogUtils call in this class.
     */
    public static String TAG = "HttpService";
    /**
     * Shared parser for most endpoint bodies. Besides transient and static fields, which Gson
     * skips by default, it also skips final fields, so a final field in a model class is neither
     * read from nor written to JSON here. Some paths build a plain new Gson() instead, which has
     * no such exclusion.
     */
    private static Gson mGson = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
            .create();

    /**
     * Stays null until the first ApiErrorMatch call fills it.
     */
    private static Map<String, ErrorDialogMessage> errorMap = null;

    /**
     * Looks up the dialog texts for a server error code. The map is built lazily on the first call
     * and reused afterwards; each entry fills the constructor's slots in the order left button,
     * right button, title, message. Only some entries set a right button label, and only 0899007
     * sets both a left and a right one.
     */
    public static ErrorDialogMessage ApiErrorMatch(String errorCode) {
        if (errorMap == null) {
            errorMap = new WeakHashMap<String, ErrorDialogMessage>();
            errorMap.put("0899001", new ErrorDialogMessage(null, null, null, "参数效验失败"));
            errorMap.put("0899002", new ErrorDialogMessage(null, null, null, "JwtToken无效"));
            errorMap.put("0899003", new ErrorDialogMessage(null, "我知道了", null, "免密登录无效"));
            errorMap.put("0899004", new ErrorDialogMessage(null, null, null, "提示：正在使用FOA操作"));
            errorMap.put("0899005", new ErrorDialogMessage(null, "我知道了", null, "很抱歉，您的示例账户已被限制使用，暂时无法登录，详情请咨询所属业务营业守则组"));
            errorMap.put("0899006", new ErrorDialogMessage(null, "我知道了", null, "您的示例号码已办理退出，无法继续登录，如有疑问，请咨询4000-123-456。"));
            errorMap.put("0899007", new ErrorDialogMessage("我知道了","去续期", null, "您的示例号码已过期，续期后才能购货。"));
            errorMap.put("0899008", new ErrorDialogMessage(null, null, null, "无绑定数据，前端需要先清除原有app绑定数据，默认开启，进入引导页。"));
            errorMap.put("0899009", new ErrorDialogMessage(null, null, null, "同设备，同账号登录后查询，前端需要刷新JwtToken。"));
            errorMap.put("0899010", new ErrorDialogMessage(null, "我知道了", null, "您当前的示例卡号因账户问题暂时无法登录，请联系当地示例分公司或客服热线4000123456咨询。"));
            errorMap.put("0899011", new ErrorDialogMessage(null, "我知道了", null, "您的密码已修改。"));
            errorMap.put("0899012", new ErrorDialogMessage(null, "我知道了", null, "免密登录绑定过期。"));
        }
        // An unknown code, or null (WeakHashMap accepts a null key and returns null for it), falls
        // back to a fresh message that has only msgStr set. For example, "0899007" returns the
        // stored two-button entry, while "0899999" returns a new object whose button and title
        // fields are all null.
        return (errorMap.get(errorCode) == null) ? new ErrorDialogMessage("unknown exception") : errorMap.get(errorCode);
    }

    /**
     * 获取应用层与登录中心交互的token
     *  fullurl : baseurl + auth/Token/appID/appSecret/Y
     */
    public static void GetCodeToken(NetWorkLisenter<AccessTokenInfo> netWorkLisenter) {
        // The app id and secret from AppModule are placed directly into the path segments without
        // any encoding, followed by the fixed "/Y" suffix.
        String fullurl = CommonStringUtil.BASE_URL + "auth/Token/" + AppModule.getInstance().app_id + "/" + AppModule.getInstance().app_secret + "/Y";
        // refreshOn401 is false here because a 401 on the token request itself would otherwise
        // call GetCodeToken again and repeat without end.
        GET_JSON(fullurl, null, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String string) {
                AccessTokenInfo accessTokenInfo = new Gson().fromJson(string, AccessTokenInfo.class);
                // The "Bearer " prefix is stored together with the token, so readers pass the
                // stored value on unchanged. It is written before the caller's onSucess runs, so a
                // GET_JSON retry started from that callback reads the new token.
                SPUtils.getInstance().put("access_token", "Bearer " + accessTokenInfo.getAccessToken());
                SPUtils.getInstance().put("refresh_token", accessTokenInfo.getRefreshToken());
                // Also records the user type from the same response on the shared AppModule
                // instance.
                AppModule.getInstance().userType = (accessTokenInfo.getUserType());
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(accessTokenInfo);
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        }, false);
    }

    // POST请求 Json
    @SuppressWarnings("unchecked")
    public static void POST_JSON(final String url, final Map<String, Object> paramMap, final NetWorkLisenter<String> netWorkLisenter) {
        // Read anew on every call, so a request always carries whatever GetCodeToken stored most
        // recently.
        String token = SPUtils.getInstance().getString("access_token");

        PostStringBuilder builder = OkHttpUtils.postString()
            .url(url)
            .headers(CommonParam.getHeadMap(token))
            .content(new Gson().toJson(paramMap))
            .mediaType(MediaType.parse("application/json; charset=utf-8"));

        builder.build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Only the URL and the parameter names are logged; parameter values are never
                // written to the log.
                LogUtils.w(TAG, url);
                if (paramMap != null) {
                    for (Map.Entry<String, Object> param : paramMap.entrySet()) {
                        LogUtils.w(TAG, param.getKey());
                    }

                }
            }

            @Override
            public void onAfter(int id) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.w(TAG, "onError:: " + e.getMessage());
                // A 401 is detected only by its text in the exception message. This helper neither
                // refreshes the token nor retries, and the caller receives no onError for it.
                if (e.getMessage() != null && e.getMessage().contains("401")) {
                    // 接口Token失效时不回调错误
                } else {
                    if (netWorkLisenter != null) {
                        // The same message, which may be null, is passed both as the error code
                        // and as the payload.
                        netWorkLisenter.onError(e.getMessage(), e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.w(TAG, "response received");
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(response);
                }
            }
        });
    }

    // POST请求 Json
    @SuppressWarnings("unchecked")
    public static void POST_JSON_JWS(final String url, final Map<String, Object> paramMap, final NetWorkLisenter<String> netWorkLisenter) {
        // Takes the token from AppModule's jws field instead of SPUtils, so the header depends on
        // jws having been set before this call.
        String token = AppModule.getInstance().jws;

        PostStringBuilder builder = OkHttpUtils.postString()
            .url(url)
            .headers(CommonParam.getHeadMap(token))
            .content(new Gson().toJson(paramMap))
            .mediaType(MediaType.parse("application/json; charset=utf-8"));

        builder.build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LogUtils.w(TAG, url);
                if (paramMap != null) {
                    for (Map.Entry<String, Object> param : paramMap.entrySet()) {
                        LogUtils.w(TAG, param.getKey());
                    }

                }
            }

            @Override
            public void onAfter(int id) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.w(TAG, "onError:: " + e.getMessage());
                // As in POST_JSON, the 401 is found only in the message text, but here a new
                // access token is requested before the request is repeated.
                if (e.getMessage() != null && e.getMessage().contains("401")) {
                    //接口Token失效，请重新获取
                    GetCodeToken(new NetWorkLisenter<AccessTokenInfo>() {
                        @Override
                        public void onSucess(AccessTokenInfo accessTokenInfo) {
                            POST_JSON(url, paramMap, netWorkLisenter);
                        }

                        @Override
                        public void onError(String errorCode, Object object) {
                            // If the refresh fails, the caller receives the original 401 message
                            // rather than the refresh's own error code.
                            if (netWorkLisenter != null) {
                                netWorkLisenter.onError(e.getMessage(), e.getMessage());
                            }
                        }
                    });
                } else {
                    if (netWorkLisenter != null) {
                        netWorkLisenter.onError(e.getMessage(), e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Unlike the other helpers, this one writes the whole response body to the log.
                LogUtils.w(TAG, " " + response);
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(response);
                }
            }
        });
    }

    // GET请求 Json
    @SuppressWarnings("unchecked")
    public static void GET_JSON(final String url, final Map<String, String> paramMap, final NetWorkLisenter<String> netWorkLisenter) {
        // Public callers always get at most one automatic token refresh and resend on a 401.
        GET_JSON(url, paramMap, netWorkLisenter, true);
    }

    @SuppressWarnings("unchecked")
    private static void GET_JSON(final String url, final Map<String, String> paramMap, final NetWorkLisenter<String> netWorkLisenter, final boolean refreshOn401) {
        // Read per call, so the resend after GetCodeToken picks up the freshly stored token, not
        // the one that produced the 401.
        String token = SPUtils.getInstance().getString("access_token");
        GetBuilder builder = OkHttpUtils.get()
            .url(url)
            .params(paramMap)
            .headers(CommonParam.getHeadMap(token));


        builder.build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LogUtils.w(TAG, url);
                if (paramMap != null) {
                    for (Map.Entry<String, String> param : paramMap.entrySet()) {
                        LogUtils.w(TAG, param.getKey());
                    }

                }
            }

            @Override
            public void onAfter(int id) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A 401 is recognised only by the text of the exception message. On a 401, a new
                // access token is fetched and the same GET is sent again once, unless refreshOn401 is false.
                if (refreshOn401 && e.getMessage() != null && e.getMessage().contains("401")) {
                    //接口Token失效，请重新获取
                    GetCodeToken(new NetWorkLisenter<AccessTokenInfo>() {
                        @Override
                        public void onSucess(AccessTokenInfo accessTokenInfo) {
                            // Sent with false, so a second 401 goes to the caller's onError
                            // instead of starting another refresh.
                            GET_JSON(url, paramMap, netWorkLisenter, false);
                        }

                        @Override
                        public void onError(String errorCode, Object object) {
                            if (netWorkLisenter != null) {
                                netWorkLisenter.onError(e.getMessage(), e.getMessage());
                            }
                        }
                    });
                } else {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(e.getMessage(), e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.w(TAG, "response received");
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(response);
                }
            }
        });
    }


    /**
     * 获取设备ID
     */
    public static String GetEquipmentID() {
        // The secure ANDROID_ID setting is used as-is whenever it is non-empty.
        String android_id = Settings.Secure.getString(Utils.getApp().getContentResolver(),
            Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(android_id)) {
            return android_id;
        } else {
            // Second source of the id. Its String hashCode fills both halves of a UUID: the
            // sign-extended int as the high 64 bits and the same int shifted left by 32 as the low
            // 64 bits.
            String deviceId = DeviceUtils.getAndroidID();
            UUID deviceUuid = new UUID(deviceId.hashCode(), ((long) deviceId.hashCode() << 32));
            // Example: a hash of 1 gives high bits 0x1 and low bits 0x100000000, so the string is
            // "00000000-0000-0001-0000-000100000000".
            String uniqueId = deviceUuid.toString();
            // The hash-based UUID is returned only when the id it came from is non-empty;
            // otherwise the stored random id below is used.
            if (!TextUtils.isEmpty(deviceId)) {
                return uniqueId;
            } else {
                // drawn once and kept, so bind, search and login send the same id
                uniqueId = SPUtils.getInstance().getString("equipment_uuid");
                if (TextUtils.isEmpty(uniqueId)) {
                    uniqueId = UUID.randomUUID().toString();
                    SPUtils.getInstance().put("equipment_uuid", uniqueId);
                }
                return uniqueId;
            }
        }
    }

    /**
     * 获取设备信息
     */
    public static String GetEquipmentInfo() {
        // Joins brand, model and "Android " plus the release string with commas, giving a value of
        // the form "Brand,Model,Android <release>".
        return Build.BRAND + "," + Build.MODEL + "," + "Android " + Build.VERSION.RELEASE;
    }

    /**
     * 通过user_ticket换取用户信息
     */
    public static void GetJWTByUserTicket(Map<String, String> map, String ticket, NetWorkLisenter<JWTInfo> netWorkLisenter) {
        // The ticket is appended to the path as given, with no encoding.
        String fullurl = CommonStringUtil.BASE_URL + LoginApi.URL_GET_JWKS_BY_USERTICKET + ticket;
        // Goes through the public GET_JSON, so a 401 here triggers one token refresh and resend.
        GET_JSON(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jwtinfo) {

                if (netWorkLisenter != null) {
                    // The body is parsed only when a listener exists, using the shared mGson with
                    // its final-field exclusion.
                    JWTInfo jwtInfoObject = mGson.fromJson(jwtinfo, JWTInfo.class);
                    netWorkLisenter.onSucess(jwtInfoObject);
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }


    /**
     * 获取验证码快捷登录
     *
     */
    public static void GetSmsCode(Map<String, Object> map, NetWorkLisenter<LoginHttpResult<SmsInfo>> netWorkLisenter) {
        String fullurl = CommonStringUtil.BASE_URL + LoginApi.URL_PHONE_SMS_LOGIN;
        // This wrapper forwards the caller's onFinish. The same holds for PwdModify, VerifyIdCard
        // and PhoneBinding.
        POST_JSON(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jsonStr) {
                // This raw parse is not used by the code below it.
                LoginHttpResult jwtInfo = mGson.fromJson(jsonStr, LoginHttpResult.class);
                if (netWorkLisenter != null) {

                    // The TypeToken keeps the generic argument, so the nested data is parsed as
                    // SmsInfo rather than left as an untyped map.
                    Type jwtInfoType = new TypeToken<LoginHttpResult<SmsInfo>>() {
                    }.getType();
                    // 再用Gson转换具体的数据类型
                    Gson gson = new Gson();
                    LoginHttpResult<SmsInfo> jsonObject = gson.fromJson(jsonStr, jwtInfoType);
                    // Success requires errcode to equal the string "0" exactly; a missing errcode
                    // is treated as a failure.
                    if ("0".equals(jsonObject.getErrcode())) {
                        netWorkLisenter.onSucess(jsonObject);
                    }else {
                        // Calls this wrapper's own onError, so the caller receives the result's
                        // code and errmsg through the same path as a network error.
                        onError(jsonObject.getCode(), jsonObject.getErrmsg());
                    }
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }


    /**
     * 获取绑定或者解绑设备信息
     */
    public static void LoginBindEquipment(Map<String, Object> map, boolean bind, NetWorkLisenter<LoginHttpResult> netWorkLisenter) {
        // The bind flag only chooses the endpoint; the same body and parsing apply to both bind
        // and unbind.
        String fullurl = CommonStringUtil.BASE_URL + (bind ? LoginApi.URL_BIND_EQUIPMENT : LoginApi.URL_UNBIND_EQUIPMENT);
        POST_JSON(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String result) {
                if (netWorkLisenter != null) {
                    LoginHttpResult loginHttpResult = mGson.fromJson(result, LoginHttpResult.class);
                    // The parsed result's own success flag decides the branch; a well-formed HTTP
                    // response can still end in onError.
                    if (loginHttpResult.isSuccess()) {
                        netWorkLisenter.onSucess(loginHttpResult);
                    } else {
                        // Failure reports the result's code together with its message, not errmsg
                        // as GetSmsCode does.
                        netWorkLisenter.onError(loginHttpResult.getCode(), loginHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }

    /**
     * 搜索设备绑定信息
     */
    public static void SearchEquipmentBindInfo(Map<String, Object> map, NetWorkLisenter<LoginHttpResult> netWorkLisenter) {
        // Uses the same POST_JSON path and the same success/failure split as LoginBindEquipment.
        String fullurl = CommonStringUtil.BASE_URL + LoginApi.URL_BIND_SEARCH;

        POST_JSON(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String result) {
                if (netWorkLisenter != null) {
                    LoginHttpResult loginHttpResult = mGson.fromJson(result, LoginHttpResult.class);
                    // Only a result marked as a success reaches onSucess; all others go to onError
                    // with their code and message.
                    if (loginHttpResult.isSuccess()) {
                        netWorkLisenter.onSucess(loginHttpResult);
                    } else {
                        netWorkLisenter.onError(loginHttpResult.getCode(), loginHttpResult.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }

    /* 绑定的账户登录接口*/
    public static void LoginBySSH(Map<String, Object> map, NetWorkLisenter<LoginHttpResult<LoginByJwtResult>> netWorkLisenter) {
        String fullurl = CommonStringUtil.BASE_URL + LoginApi.URL_LOGIN_BY_JWT;
        POST_JSON(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jsonStr) {
                if (netWorkLisenter != null) {
                    // The typed token lets the nested data be parsed as LoginByJwtResult by the
                    // shared mGson.
                    Type jwtInfoType = new TypeToken<LoginHttpResult<LoginByJwtResult>>() {
                    }.getType();
                    LoginHttpResult<LoginByJwtResult> jsonObject = mGson.fromJson(jsonStr, jwtInfoType);
                    // Every parsed result is passed to onSucess without checking its success flag
                    // or errcode, so the caller must inspect it.
                    netWorkLisenter.onSucess(jsonObject);

                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {

                    netWorkLisenter.onFinish();
                }
            }
        });
    }

    /* 修改密码登录接口*/
    public static void PwdModify(Map<String, Object> map, NetWorkLisenter<LoginHttpResult> netWorkLisenter) {
        String fullurl = CommonStringUtil.BASE_URL + LoginAcclApi.URL_PWDMODIFY;
        // Uses POST_JSON_JWS, so the header carries AppModule's jws value rather than the stored
        // access token.
        POST_JSON_JWS(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jsonStr) {
                // The parsed result is forwarded as-is; deciding success from its fields is left
                // to the caller.
                LoginHttpResult jwtInfo = mGson.fromJson(jsonStr, LoginHttpResult.class);
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(jwtInfo);
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }

    /**
     * 验证身份证
     */
    public static void VerifyIdCard(Map<String, Object> map, NetWorkLisenter<VerifyIdCardResult> netWorkLisenter) {
        String fullurl = CommonStringUtil.BASE_URL + LoginApi.URL_VALIDATEIDCARD;
        // Sent with the jws header as well; the parsed VerifyIdCardResult is forwarded without any
        // success check.
        POST_JSON_JWS(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jsonStr) {
                VerifyIdCardResult idCardResult = mGson.fromJson(jsonStr, VerifyIdCardResult.class);
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(idCardResult);
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }

    /* 绑定手机号登录接口*/
    public static void PhoneBinding(Map<String, Object> map, NetWorkLisenter<LoginHttpResult> netWorkLisenter) {
        String fullurl = CommonStringUtil.BASE_URL + LoginAcclApi.URL_BIND_PHONE;
        // Same pattern as PwdModify: jws header, raw LoginHttpResult parse, and no success check
        // before onSucess.
        POST_JSON_JWS(fullurl, map, new NetWorkLisenter<String>() {
            @Override
            public void onError(String errorCode, Object object) {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onError(errorCode, object);
                }
            }

            @Override
            public void onSucess(String jsonStr) {
                LoginHttpResult jwtInfo = mGson.fromJson(jsonStr, LoginHttpResult.class);
                if (netWorkLisenter != null) {
                    netWorkLisenter.onSucess(jwtInfo);
                }
            }

            @Override
            public void onFinish() {
                if (netWorkLisenter != null) {
                    netWorkLisenter.onFinish();
                }
            }
        });
    }


    /**
     * Holds the texts of an error dialog: two button labels, a title and a message. Any of these
     * may be null, depending on which constructor was used.
     */
    public static class ErrorDialogMessage {
        public String leftStr;
        public String rightStr;
        public String titleStr;
        public String msgStr;

        /**
         * Leaves both button labels and the title null; ApiErrorMatch uses this constructor for
         * codes it does not know.
         */
        public ErrorDialogMessage(String msg) {
            this.msgStr = msg;
        }

        /**
         * Prints all four fields, including nulls, for logging.
         */
        @Override
        public String toString() {
            return "ErrorDialogMessage{" +
                "leftStr='" + leftStr + '\'' +
                ", rightStr='" + rightStr + '\'' +
                ", titleStr='" + titleStr + '\'' +
                ", msgStr='" + msgStr + '\'' +
                '}';
        }

        /**
         * Arguments follow the order left button, right button, title, message, matching the
         * entries built in ApiErrorMatch.
         */
        public ErrorDialogMessage(String leftStr, String rightStr, String titleStr, String msgStr) {
            this.leftStr = leftStr;
            this.rightStr = rightStr;
            this.titleStr = titleStr;
            this.msgStr = msgStr;
        }
    }
}
