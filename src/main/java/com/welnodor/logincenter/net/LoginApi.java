package com.welnodor.logincenter.net;

/**
 * Login paths, relative to CommonStringUtil.BASE_URL.
 */
public class LoginApi {

    /** GET, the user ticket appended: the JWT of that ticket. */
    public static final String URL_GET_JWKS_BY_USERTICKET = "auth/jwt/userTicket/";
    /** POST {phoneNumber}: sends the SMS code for a phone login. */
    public static final String URL_PHONE_SMS_LOGIN = "auth/sms/send";
    public static final String URL_BIND_EQUIPMENT = "auth/equipment/bind";
    public static final String URL_UNBIND_EQUIPMENT = "auth/equipment/unbind";
    public static final String URL_BIND_SEARCH = "auth/equipment/search";
    public static final String URL_LOGIN_BY_JWT = "auth/login/jwt";
    public static final String URL_VALIDATEIDCARD = "auth/idCard/validate";
}
