package com.welnodor.logincenter.net;

/**
 * Account-centre paths, relative to CommonStringUtil.BASE_URL.
 */
public class LoginAcclApi {

    public static final String URL_JWKS = "auth/jwks";
    public static final String URL_JWS_REFRESH = "auth/jws/refresh";
    public static final String URL_NO_LOGIN_BIND = "auth/login/noLoginBind";
    /** POST {phoneNumber, smsCode, unionid}: login with the SMS code. */
    public static final String URL_PHONE_SMS = "auth/login/sms";
    public static final String URL_PHONE_SMS_LOGIN = LoginApi.URL_PHONE_SMS_LOGIN;
    public static final String URL_CHECK_SMS_CODE = "acc/sms/check";
    public static final String URL_CHECK_BIND = "acc/phone/checkBind";
    public static final String URL_BIND_PHONE = "acc/phone/bind";
    public static final String URL_COMPLAIN_BIND = "acc/phone/complain";
    public static final String URL_QUERY_BIND = "acc/phone/query";
    public static final String URL_PWDMODIFY = "acc/password/modify";
    public static final String URL_SECURITY_QUES = "acc/securityQuestion";
    public static final String URL_CHECK_FOA_PASSWORD = "acc/password/foa";
}
