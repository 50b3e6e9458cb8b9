/*
 * Makes the security center's network calls and turns each reply into one callback on the view.
 * checkFoaPassword and queryBindByAda post JSON built from CommonParam's common map plus the ada,
 * sending the stored access_token as a header and, for the bind query, the AppModule jws as well.
 * Both reduce the outcome to a code, a message and a result, where server errcode 0 becomes 200. A
 * failed transport becomes CODE_NO_DATA, or 401 when an IOException message mentions it.
 * verifyIdCard goes through HttpService instead and splits its reply between verifySuccess and
 * verifyFail.
 */
package com.welnodor.logincenter.module.securitycenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.FoaPwsInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.model.VerifyIdCardResult;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class SecurityCenterPresenter {

    private static String TAG = SecurityCenterPresenter.class.getSimpleName();

    private ISecurityCenterView mView;

    public SecurityCenterPresenter(ISecurityCenterView view) {
        this.mView = view;
    }



    /**
     * FOA检查密码
     */
    public void checkFoaPassword(String ada, String scene) {
        String access_token = SPUtils.getInstance().getString("access_token");

        // ada and scene are put after the common parameters, so they replace any common keys with
        // the same name.
        Map<String, String> map = CommonParam.getCommonMap();
        map.put("ada", ada);
        map.put("scene", scene);
        String url =  CommonStringUtil.BASE_URL+ LoginAcclApi.URL_CHECK_FOA_PASSWORD;
        OkHttpUtils.postString()
                .url(url)
                .headers(CommonParam.getHeadMap(access_token))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error mapping: CODE_NO_DATA, unless an IOException message contains 401,
                        // in which case the code is 401.
                        String errorCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if(e instanceof IOException) {
                            String errMsg =((IOException) e).getMessage();
                            LogUtils.w("IOException", errMsg);
                            if(errMsg != null && errMsg.contains("401"))
                                errorCode = "401";
                        }
                        mView.checkFoaPwsData(errorCode, e.getMessage(), null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)) {

                            // JSON that cannot be parsed yields null and is reported as
                            // CODE_NO_DATA.
                            LoginHttpResult<FoaPwsInfo> result = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<FoaPwsInfo>>() {}.getType());
                            if (result == null) {
                                mView.checkFoaPwsData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                                return;
                            }
                            // Success is read from errcode, not code. Errcode 0 becomes 200 for
                            // the view; on error the server's errcode, errmsg and any result are
                            // forwarded as they are.
                            if("0".equals(result.getErrcode())) {
                                mView.checkFoaPwsData("200", "", result.getResult());
                            }else{
                                mView.checkFoaPwsData(result.getErrcode(), result.getErrmsg(), result.getResult());
                            }
                        }else{
                            mView.checkFoaPwsData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        }
                    }
                });
    }


    /**
     * 查询该ADA是否绑定手机号
     */
    public void queryBindByAda(String ada) {
        String access_token = SPUtils.getInstance().getString("access_token");
        String jws = AppModule.getInstance().jws;
        // Unlike checkFoaPassword, this request also sends the jws header.
        Map<String, String> map = CommonParam.getCommonMap();
        map.put("ada", ada);

        String url =  CommonStringUtil.BASE_URL+ LoginAcclApi.URL_QUERY_BIND;
        OkHttpUtils.postString()
                .url(url)
                .headers(CommonParam.getHeadMap(access_token, jws))
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String errorCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                        if(e instanceof IOException) {
                            String errMsg =((IOException) e).getMessage();
                            LogUtils.w("IOException", errMsg);
                            if(errMsg != null && errMsg.contains("401"))
                                errorCode = "401";
                        }
                        mView.queryBindByAda(errorCode, e.getMessage(), null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.w(TAG, response);
                        if(!StringUtils.isEmpty(response)) {

                            LoginHttpResult<BindPhoneInfo> result = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<BindPhoneInfo>>() {}.getType());
                            if (result == null) {
                                mView.queryBindByAda(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                                return;
                            }
                            // The same 0-to-200 translation applies. The view treats only 200 with
                            // a non-null result as success.
                            if("0".equals(result.getErrcode())) {
                                mView.queryBindByAda("200", "", result.getResult());
                            }else{
                                mView.queryBindByAda(result.getErrcode(), result.getErrmsg(), result.getResult());
                            }
                        }else{
                            mView.queryBindByAda(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),MyErrcodeEnum.CODE_NO_DATA.getDesc(), null);
                        }
                    }
                });
    }

    /**
     * Sends the given digits as idCard with index fixed at 6. The channel id here is read from
     * SPUtils under app_channel_id, not from AppModule.
     */
    public void verifyIdCard(String ada, String idCardLast6){
        Map<String, Object> map = new HashMap<>();
        map.put("ada", ada);
        map.put("idCard", idCardLast6);
        map.put("index", 6);
        map.put("channelId", SPUtils.getInstance().getString("app_channel_id"));
        HttpService.VerifyIdCard(map, new NetWorkLisenter<VerifyIdCardResult>() {
            @Override
            public void onError(String code, Object error) {
                mView.verifyFail(code, error);
            }

            @Override
            public void onSucess(VerifyIdCardResult result) {
                // A reply counts as success only when it is present and its code is 0. A null
                // reply is reported as CODE_NO_DATA with its description; otherwise the server's
                // code and message are passed on.
                if(result != null && "0".equals(result.getCode()))
                    mView.verifySuccess(result);
                else
                    mView.verifyFail(result != null ? result.getCode() : MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),
                            result != null ? result.getMessage() : MyErrcodeEnum.CODE_NO_DATA.getDesc());
            }
        });
    }
}
