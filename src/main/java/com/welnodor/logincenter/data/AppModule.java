/*
 * Holds the login SDK's settings and session values in public mutable fields of one lazily created
 * instance. The registerLoginSDK overloads fill these fields, and other code reads and writes them
 * through getInstance; the fields start at Java defaults, or at the values given here, until
 * registration sets them.
 */
package com.welnodor.logincenter.data;

import android.app.Application;

import com.welnodor.logincenter.model.JwtDecoderModel;

public class AppModule {

    public Application application = null;

    public int areaCode = 0;

    public Long effectiveTime = 0L;

    public boolean isDebug = false;

    public String app_id;
    public String app_secret;
    public String app_channel_id;
    public boolean useWechat;
    public boolean useLine;
    public String WECHAT_APPID;

    public boolean showCloseButton;
    public int showType;
    public String unionId;
    public boolean enableSelectLaguage;
    public boolean enableSelectHouse;
    public boolean pwdFreeLogin;
    public String userTicket;
    public int policyStyle;

    public int pageThemes;

    public String userType;
    public String appName;

    public String jws;
    public JwtDecoderModel jwtDecoderModel;
    public String ada;
    public int LOGIN_STATUS;

    private static AppModule instance = null;

    private AppModule() {

    }

    /**
     * Creates the instance on the first call; each later call returns that same object, so writes
     * through one caller are seen by all.
     */
    public static AppModule getInstance() {
        if (instance == null) {
            instance = new AppModule();
        }
        return instance;
    }
}
