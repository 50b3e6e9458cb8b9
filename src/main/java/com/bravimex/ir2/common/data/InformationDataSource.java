/*
 * Declares account, login and label operations as asynchronous calls. Each one hands its outcome
 * to an OnLoadDataCallBack as typed response data or an error message, and none returns a value
 * directly.
 */
package com.bravimex.ir2.common.data;

import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.bean.login.WXLoginResponse;
import com.bravimex.ir2.common.data.bean.login.WXUserInfoResponse;

import java.util.List;

public interface InformationDataSource {

    /**
     * Exchanges a ticket plus app id for the same LoginResponse type that the other login routes
     * deliver.
     */
    void userTicket(String ticket, String appId, OnLoadDataCallBack<LoginResponse> callBack);

    //获得验证码
    void sendsms(String phone, OnLoadDataCallBack<SmsResponse> callBack);

    //登录
    void adaLogin(String account, String packageName, OnLoadDataCallBack<LoginResponse> callBack);

    void jwtLogin(String account, String password, OnLoadDataCallBack<LoginResponse> callBack);

    void WXUserInfo(String token, OnLoadDataCallBack<WXUserInfoResponse> callBack);

    void WXLogin(String code, OnLoadDataCallBack<WXLoginResponse> callBack);

    /**
     * Sends a user's list of Label objects; success carries only the plain Response type.
     */
    void addTags(String userId, List<Label> beanList, OnLoadDataCallBack<Response> callBack);

    void getTags(String appId, OnLoadDataCallBack<LabelResponse> callBack);

    void upUserInfo(String userId, String nickName, String imageFile, OnLoadDataCallBack<Response> callBack);

    void register(String username, String packageName, OnLoadDataCallBack<LoginResponse> callBack);

    /**
     * Ties a phone and password to a WX user id, and answers with a LoginResponse like the login
     * calls.
     */
    void bindPhone(String phone, String password, String wxUserId, OnLoadDataCallBack<LoginResponse> callBack);

    void smsLogin(String phone, String verificationCode, OnLoadDataCallBack<LoginResponse> callBack);

}
