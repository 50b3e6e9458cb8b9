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
    /** POST {account, password, unionid}: login with the ADA number. */
    public static final String URL_ADA_LOGIN = "auth/login/ada";
    /** POST {account}: registers the account with the login centre. */
    public static final String URL_REGISTER = "auth/account/register";
    /** POST {code, singleHouse}: the user ticket of a WeChat authorization code. */
    public static final String URL_WECHAT_LOGIN = "auth/login/wechat";
    /** POST {ada, bravimexId}: the user ticket of a registered ADA (TW). */
    public static final String URL_USER_TICKET_BY_ADA = "auth/userTicket/ada";
    /** POST {jws}: an SSO ticket for the login centre's web pages (TW renewal). */
    public static final String URL_SSO_TICKET = "auth/sso/ticket";
    /** POST {unionId, userTicket}: links the WeChat account to the user. */
    public static final String URL_BIND_WECHAT = "auth/wechat/bind";
}
