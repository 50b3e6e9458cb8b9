/*
 * Implements the login, SMS, profile and tag operations of InformationDataSource by forwarding
 * every call, with its arguments and callback unchanged, to the remote data source given to the
 * constructor. Nothing here caches, transforms or validates, so results and errors reach the
 * caller's OnLoadDataCallBack exactly as the remote source delivers them, and on whatever thread
 * it uses.
 */
package com.bravimex.ir2.common.data.repository;

import android.content.Context;

import com.bravimex.ir2.common.data.InformationDataSource;
import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.bean.login.SmsResponse;
import com.bravimex.ir2.common.data.bean.login.WXLoginResponse;
import com.bravimex.ir2.common.data.bean.login.WXUserInfoResponse;

import java.util.List;

public class InformationRepository implements InformationDataSource {
    private Context context;
    /**
     * Receives every call; each method dereferences it without a null check, so a null source
     * makes every method throw NullPointerException.
     */
    private InformationDataSource remoteDataSource;

    /**
     * Both references are stored as given, with no checks.
     */
    public InformationRepository(Context context, InformationDataSource remoteDataSource) {
        this.context = context;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Unlike the phone, JWT and ticket logins, this and WXUserInfo answer with their own response
     * types rather than LoginResponse.
     */
    @Override
    public void WXLogin(String code, OnLoadDataCallBack<WXLoginResponse> callBack) {
        remoteDataSource.WXLogin(code, callBack);
    }

    @Override
    public void WXUserInfo(String access_token, OnLoadDataCallBack<WXUserInfoResponse> callBack) {
        remoteDataSource.WXUserInfo(access_token, callBack);
    }

    @Override
    public void adaLogin(String phone, String password, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.adaLogin(phone, password, callBack);
    }

    @Override
    public void addTags(String userId, List<Label> labels, OnLoadDataCallBack<Response> callBack) {
        remoteDataSource.addTags(userId, labels, callBack);
    }

    /**
     * Answers with LoginResponse, as adaLogin, jwtLogin, register, smsLogin and userTicket do, so
     * one callback type can serve all six.
     */
    @Override
    public void bindPhone(String openId, String phone, String verifyCode, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.bindPhone(openId, phone, verifyCode, callBack);
    }

    @Override
    public void getTags(String userId, OnLoadDataCallBack<LabelResponse> callBack) {
        remoteDataSource.getTags(userId, callBack);
    }

    @Override
    public void jwtLogin(String jwt, String fepId, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.jwtLogin(jwt, fepId, callBack);
    }

    @Override
    public void register(String phone, String verifyCode, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.register(phone, verifyCode, callBack);
    }

    @Override
    public void sendsms(String phone, OnLoadDataCallBack<SmsResponse> callBack) {
        remoteDataSource.sendsms(phone, callBack);
    }

    @Override
    public void smsLogin(String phone, String verifyCode, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.smsLogin(phone, verifyCode, callBack);
    }

    /**
     * Carries one key and one value per call, so changing several fields takes several calls, each
     * with its own callback.
     */
    @Override
    public void upUserInfo(String userId, String key, String value, OnLoadDataCallBack<Response> callBack) {
        remoteDataSource.upUserInfo(userId, key, value, callBack);
    }

    @Override
    public void userTicket(String empId, String ticket, OnLoadDataCallBack<LoginResponse> callBack) {
        remoteDataSource.userTicket(empId, ticket, callBack);
    }
}
