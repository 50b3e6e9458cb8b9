/*
 * Sends password and security question changes to the server and reports the outcome through
 * PwsManageView. changePsw and changeQuestion build a JSON body from CommonParam's common map plus
 * the form fields, add headers made from the stored access token, and send it with OkHttpUtils and
 * a StringCallback. Both turn a server errcode of "0" into the code "200", and turn an empty,
 * unparseable or failed response into the CODE_NO_DATA value from MyErrcodeEnum. changePassWord
 * goes through HttpService.PwdModify instead and reports through the success and fail callbacks.
 */
package com.welnodor.logincenter.module.securitycenter.password;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnodor.logincenter.model.BindPhoneInfo;
import com.welnodor.logincenter.model.LoginHttpResult;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.LoginAcclApi;
import com.welnodor.logincenter.net.NetWorkLisenter;
import com.welnodor.logincenter.utils.CommonParam;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.GsonUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description    密码管理
 */
public class PwsManagePresenter {

    private static String TAG = "PwsManagePresenter";
    private PwsManageView mView;

    public  PwsManagePresenter(PwsManageView pwsManageView) {
        mView = pwsManageView;
    }

    /**
     * newPassWord is sent as both the new and the confirm value, so this path checks no separate
     * confirmation.
     */
    public void changePassWord(String ada,String oldPassWord,String newPassWord) {
        Map<String, Object> parma = new HashMap<>();
        parma.put("ada",ada);
        parma.put("oldPassword",oldPassWord);
        parma.put("newPassword",newPassWord);
        parma.put("confirmNewPassword",newPassWord);
        parma.put("channelId", SPUtils.getInstance().getString("app_channel_id"));
        HttpService.PwdModify(parma, new NetWorkLisenter<LoginHttpResult>(){

            @Override
            public void onError(String errCode, Object data) {
                mView.changePassWordFail(errCode,data);
            }

            @Override
            public void onSucess(LoginHttpResult loginHttpResult) {
                // Success depends on errmsg equalling "success", not on a code. Otherwise the
                // listener's own onError runs, so the view gets changePassWordFail with the
                // server's code and message.
                if ("success".equals(loginHttpResult.getErrmsg())) {
                    mView.changePassWordSuccess();
                } else {//直接使用前置机提供的描述
                    onError(loginHttpResult.getCode(), loginHttpResult.getErrmsg());
                }
            }
        });
    }
    /**
     * Posts the form as JSON to BASE_URL plus URL_PWDMODIFY. The scene comes from
     * PwsManageActivity and tells the server whether this is an ABO change, a first FOA password
     * or an FOA change.
     */
    public void changePsw(String ada,String oldPassWord,String newPassWord,String newPassWordConfirm,String scene){
        // Read on each call from SharedPreferences, so the request headers carry the latest stored
        // token.
        String token = SPUtils.getInstance().getString("access_token");
        Map<String, String> paramMap = CommonParam.getCommonMap();
        paramMap.put("ada",ada);
        paramMap.put("oldPassword",oldPassWord);
        paramMap.put("newPassword",newPassWord);
        paramMap.put("confirmNewPassword",newPassWordConfirm);
        paramMap.put("scene",scene);
        String url= CommonStringUtil.BASE_URL+LoginAcclApi.URL_PWDMODIFY;
        PostStringBuilder postStringBuilder=  OkHttpUtils
                .postString()
                .url(url);
        Map<String, String> header=  CommonParam.getHeadMap(token);
        RequestCall call  = postStringBuilder.headers(header).content(new Gson().toJson(paramMap)).mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                //网络错误判断
                String errCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                // A failure whose IOException message contains "401" is reported with code "401",
                // and every other failure keeps the CODE_NO_DATA value; the exception message goes
                // along as the text.
                if(e instanceof IOException) {
                    String msg =  ((IOException)e).getMessage();
                    LogUtils.w("IOException",msg);
                    if (msg != null && msg.contains("401")) {
                        errCode = "401";
                    }
                }
                mView.changePwsData(errCode,e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                LogUtils.w(TAG,response);
                if (!StringUtils.isEmpty(response)) {
                    LoginHttpResult<String> pwdModifyResult = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult>() {}.getType());
                    // A null parse result is reported the same way as an empty body.
                    if (pwdModifyResult == null) {
                        mView.changePwsData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                        return;
                    }
                    // Errcode "0" becomes "200" with an empty message, which is the value
                    // PwsManageActivity.changePwsData tests for.
                    if ("0".equals(pwdModifyResult.getErrcode())) {
                        mView.changePwsData("200","");
                    } else {
                        mView.changePwsData(pwdModifyResult.getErrcode(),pwdModifyResult.getErrmsg());
                    }
                } else {
                    mView.changePwsData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),MyErrcodeEnum.CODE_NO_DATA.getDesc());
                }
            }
        });
    }

    public void changeQuestion(String ada, String qid, String question,String answer) {
        String token = SPUtils.getInstance().getString("access_token");
        Map<String, String> paramMap = CommonParam.getCommonMap();
        paramMap.put("ada",ada);
        paramMap.put("qid",qid);
        paramMap.put("question",question);
        paramMap.put("answer",answer);
        // Unlike changePsw, this sends an HTTP PUT whose JSON body is built directly as a
        // RequestBody.
        String url= CommonStringUtil.BASE_URL+LoginAcclApi.URL_SECURITY_QUES;
        OtherRequestBuilder builder = OkHttpUtils.put().url(url);
        Map<String, String> headerMap = CommonParam.getHeadMap(token);
        builder.headers(headerMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramMap));
        builder.requestBody(body).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                //网络错误判断
                String errCode = MyErrcodeEnum.CODE_NO_DATA.getVal().toString();
                // Uses the same "401" detection as changePsw but reports through
                // changeSecurityQuesData.
                if(e instanceof IOException) {
                    String msg =  ((IOException)e).getMessage();
                    LogUtils.w("IOException",msg);
                    if (msg != null && msg.contains("401")) {
                        errCode = "401";
                    }
                }
                mView.changeSecurityQuesData(errCode,e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                LogUtils.w(TAG,response);
                if (!StringUtils.isEmpty(response)) {
                    // The response is parsed as LoginHttpResult<BindPhoneInfo>, but only errcode
                    // and errmsg are read.
                    LoginHttpResult<BindPhoneInfo> loginHttpResult = GsonUtil.fromJsonOrNull(response, new TypeToken<LoginHttpResult<BindPhoneInfo>>() {}.getType());
                    if (loginHttpResult == null) {
                        mView.changeSecurityQuesData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(), MyErrcodeEnum.CODE_NO_DATA.getDesc());
                        return;
                    }
                    // Errcode "0" maps to "200", the code changeSecurityQuesData treats as
                    // success.
                    if ("0".equals(loginHttpResult.getErrcode())){
                        mView.changeSecurityQuesData("200","");
                    } else {
                        mView.changeSecurityQuesData(loginHttpResult.getErrcode(),loginHttpResult.getErrmsg());
                    }
                } else {
                    mView.changeSecurityQuesData(MyErrcodeEnum.CODE_NO_DATA.getVal().toString(),MyErrcodeEnum.CODE_NO_DATA.getDesc());
                }
            }
        });
    }
}
