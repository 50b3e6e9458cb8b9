package com.welnodor.logincenter.utils;

/**
 * Host of the login centre; LCAPIFactory.registerLoginSDK sets it (config.xml, else the area's
 * host), and every request is built as BASE_URL + a relative path of LoginApi/LoginAcclApi.
 */
public class CommonStringUtil {

    public static String BASE_URL = "";
}
