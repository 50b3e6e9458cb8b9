/*
 * Sends login-center requests for one view and reports each outcome back to it through paired
 * success and failure callbacks. loginByJwt, getJWTByUserTicket, getBindInfo and loginBind hand
 * their work to HttpService with a NetWorkLisenter. getJWTPublicKey and doNoLoginBing build OkHttp
 * requests directly, reading access_token from SPUtils and, for doNoLoginBing, the jws from
 * AppModule. Request maps combine the caller's token or ticket with this device's equipment id,
 * and all but doNoLoginBing add the AppModule channel id. Only doNoLoginBing writes shared state:
 * it stores the returned access, refresh and equipment tokens in SPUtils before it reports
 * success.
 */
package com.welnodor.logincenter.module.login.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.JWTInfo;
import com.welnodor.logincenter.model.LoginByJwtResult;
import com.welnodor.logincenter.model.LoginCenterErrcodeEnum;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.UserInfo;
import com.welnodor.logincenter.module.login.view.ILoginView;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.net.NetWorkLisenter;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.MediaType;

public class LoginPresenter {
    private static String TAG = LoginPresenter.class.getSimpleName();

    /**
     * Receives every result. Each callback path below ends in exactly one call on this view.
     */
    private ILoginView mView;

    public LoginPresenter(ILoginView view) {
        mView = view;
    }

    /**
     * Sends the JWT, login type, equipment id and channel id to HttpService.LoginBySSH, then
     * passes either the failure code and the error text or the whole typed result to the view.
     */
    public void loginByJwt(String jwt_token, int loginType){
        Map<String, Object> map = new WeakHashMap<>();
        map.put("jwtToken", jwt_token);
        map.put("type", loginType);
        map.put("equipmentId", HttpService.GetEquipmentID());
        map.put("channelId", AppModule.getInstance().app_channel_id);
        HttpService.LoginBySSH(map, new NetWorkLisenter<LoginHttpResult<LoginByJwtResult>>() {
            @Override
            public void onError(String code, Object error) {
                mView.loginByJwtFail(code, error.toString());
            }

            @Override
            public void onSucess(LoginHttpResult<LoginByJwtResult> jwtHttpResult) {
                // The result is passed on as it is, code included. Unlike loginBind, no isSuccess
                // check is made here, so the view must inspect it.
                mView.loginByJwtSuccess(jwtHttpResult);
            }
        });
    }


    /**
     * Fetches the JWT key set from URL_JWKS with a GET that carries the stored access_token as the
     * Authorization header. It reports either the raw response body or null.
     */
    public void getJWTPublicKey() {
        String access_token = SPUtils.getInstance().getString("access_token");
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_JWKS;
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", access_token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure is reported as null, the same as an error body, so
                        // the view cannot tell the two apart.
                        mView.getJWTPublicKeyBack(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        // A non-empty body counts as the key set unless its text contains the
                        // common login-center error code anywhere. This is a plain substring test,
                        // so any body that includes that code text yields null.
                        if(!StringUtils.isEmpty(response) && !response.contains(LoginCenterErrcodeEnum.COMMON.getErrcode())){
                            mView.getJWTPublicKeyBack(response);
                        }else{
                            mView.getJWTPublicKeyBack(null);
                        }
                    }
                });
    }

    public void getJWTByUserTicket(String userTicket) {
        // The first argument to GetJWTByUserTicket is given as null, and only the ticket and the
        // listener are supplied.
        HttpService.GetJWTByUserTicket(null, userTicket, new NetWorkLisenter<JWTInfo>() {
            @Override
            public void onError(String code, Object error) {
                mView.getJwtByUserTicketFail(code, error.toString());
            }

            @Override
            public void onSucess(JWTInfo jwtInfo) {
                mView.getJwtByUserTicketSuccess(jwtInfo);
            }
        });
    }

    /**
     * 查询绑定信息
     */
    public void getBindInfo(String jwtToken){
        // Uses the same fields as loginByJwt except the login type.
        Map<String, Object> map = new WeakHashMap<>();
        map.put("jwtToken", jwtToken);
        map.put("equipmentId", HttpService.GetEquipmentID());
        map.put("channelId", AppModule.getInstance().app_channel_id);
        HttpService.SearchEquipmentBindInfo(map, new NetWorkLisenter<LoginHttpResult>() {
            @Override
            public void onError(String code, Object error) {
                mView.getBindInfoFail(code, error.toString());
            }

            @Override
            public void onSucess(LoginHttpResult jwtHttpResult) {
                mView.getBindInfoSucess(jwtHttpResult);
            }
        });
    }

    /**
     * 绑定设备
     * @param loginType 登录方式
     */
    public void loginBind(String jwtToken, int loginType){
        // The map holds jwtToken, the login type, the equipment id and info, system fixed at 0 and
        // the channel id. The true flag passed to LoginBindEquipment is given as it stands.
        Map<String, Object> map = new WeakHashMap<>();
        map.put("jwtToken", jwtToken);
        map.put("type", loginType);
        map.put("equipmentId", HttpService.GetEquipmentID());
        map.put("equipmentInfo", HttpService.GetEquipmentInfo());
        map.put("system", 0);
        map.put("channelId", AppModule.getInstance().app_channel_id);
        HttpService.LoginBindEquipment(map, true, new NetWorkLisenter<LoginHttpResult>() {
            @Override
            public void onError(String code, Object error) {
                mView.loginBindFail(code, error.toString());
            }

            @Override
            public void onSucess(LoginHttpResult loginHttpResult) {
                // A delivered reply can still carry a failed result, so isSuccess is checked.
                // Failures go to loginBindFail with the server's code and message, which means
                // loginBindSucess only ever receives true.
                if(loginHttpResult.isSuccess()){
                    mView.loginBindSucess(loginHttpResult.isSuccess());
                }else{
                    mView.loginBindFail(loginHttpResult.getCode(), loginHttpResult.getMessage());
                }
            }
        });
    }

    /**
     * Binds this device from a user ticket by posting JSON to URL_NO_LOGIN_BIND, with the stored
     * access_token and AppModule jws as headers. The outcome goes to getJWTBack as a code, a
     * message and a UserInfo or null.
     */
    public void doNoLoginBing(String userTicket, String loginAda){
        String access_token = SPUtils.getInstance().getString("access_token");
        String jws = AppModule.getInstance().jws;
        Map<String, Object> map = CommonParam.getObiectTypeCommonMap();
        map.put("userTicket", userTicket);
        map.put("equipmentId", HttpService.GetEquipmentID());
        map.put("equipmentInfo", HttpService.GetEquipmentInfo());
        map.put("equipmentSysType", "0");
        map.put("loginAda", loginAda);
        // A positive effectiveTime selects the bind scene and sends that value as expireTime. For
        // example, effectiveTime 7 sends expireTime 7 with scene bind. Zero or a negative value
        // sends scene none and no expireTime.
        if(AppModule.getInstance().effectiveTime > 0){
            map.put("expireTime", AppModule.getInstance().effectiveTime);
            map.put("scene", "bind");
        }else{
            map.put("scene", "none");
        }
        String url = CommonStringUtil.BASE_URL + LoginAcclApi.URL_NO_LOGIN_BIND;
        OkHttpUtils.postString()
                .url(url)
                .headers(CommonParam.getHeadMap(access_token, jws))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The code defaults to CODE_NO_DATA. Only an IOException whose message
                        // contains 401 is reported as 401, so a message such as "response 401"
                        // gives code 401 and any other failure gives CODE_NO_DATA.
                        String errorCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if(e instanceof IOException) {
                            String errMsg =((IOException) e).getMessage();
                            LogUtils.w("IOException", errMsg);
                            if(errMsg != null && errMsg.contains("401"))
                                errorCode = "401";
                        }
                        mView.getJWTBack(errorCode, e.getMessage(), null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, "no-login bind response received");
                        if(!StringUtils.isEmpty(response)) {
							// fromJsonOrNull returns null for a body it cannot parse, and that
							// case is reported as CODE_NO_DATA.
							LoginHttpResult<JWTInfo> jwtHttpResult = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<JWTInfo>>() {}.getType());
							if (jwtHttpResult == null) {
								mView.getJWTBack(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
								return;
							}
							// Server code 0 means success. The three tokens are stored under
							// data_login_* keys before the view is told, so the view can read them
							// from its callback, and it receives 200 rather than 0.
							if("0".equals(jwtHttpResult.getCode())) {
								SPUtils.getInstance().put("data_login_jwt_token", jwtHttpResult.getData().getAccessToken());
								SPUtils.getInstance().put("data_login_jwt_refresh_token", jwtHttpResult.getData().getRefreshToken());
								SPUtils.getInstance().put("data_login_equipment_token", jwtHttpResult.getData().getEquipmentToken());
								mView.getJWTBack("200", "", new UserInfo(jwtHttpResult.getData().getAccessToken()));
							}else{
								mView.getJWTBack(jwtHttpResult.getCode(), jwtHttpResult.getMessage(), null);
							}
                        }else{
                            mView.getJWTBack(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        }
                    }

                });
    }
}
