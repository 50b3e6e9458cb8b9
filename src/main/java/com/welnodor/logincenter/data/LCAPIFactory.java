/*
 * Configures the login SDK at startup. Each registerLoginSDK overload fills defaults for the
 * arguments it lacks and passes everything to the thirteen-argument version. That version copies
 * the settings into AppModule, stores the channel id in shared preferences and loads an optional
 * bundled config file. It then chooses a server base URL from the debug flag and area code, which
 * a system property can still replace, and installs a shared HTTP client. The toast helper is set
 * up last.
 */
package com.welnodor.logincenter.data;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnodor.logincenter.config.LoginConfig;
import com.welnodor.logincenter.utils.CommonStringUtil;
import com.welnodor.logincenter.utils.LogUtils;
import com.welnodor.logincenter.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LCAPIFactory {

    private static final String LOG_TAG = "LCAPIFactory";

    private static LCAPIFactory instance;

    private LCAPIFactory() {
    }

    public static LCAPIFactory getInstance() {
        if (instance == null) {
            instance = new LCAPIFactory();
        }
        return instance;
    }

    /**
     * Writes areaCode and enableSelectHouse before delegating; enableSelectHouse is set only by
     * this overload. The call passes page theme 0, no language picker and null appName and
     * effectiveTime.
     */
    public void registerLoginSDK(Application application, int areaCode, boolean isDebug, String app_id, String app_secret, String app_channel_id, int showType, boolean useWechat, boolean enableSelectHouse, boolean pwdFreeLogin) {
        AppModule.getInstance().areaCode = areaCode;
        AppModule.getInstance().enableSelectHouse = enableSelectHouse;
        registerLoginSDK(application, areaCode, isDebug, app_id, app_secret, app_channel_id, showType, useWechat, 0, false, pwdFreeLogin, null, null);
    }

    public void showCloseButton(boolean showCloseButton) {
        AppModule.getInstance().showCloseButton = showCloseButton;
    }


    public void showPolicyStyle(int style) {
        AppModule.getInstance().policyStyle = style;
    }

    /**
     * Resets LOGIN_STATUS to 0 and registers for area 0 with language selection off and no
     * effective time.
     */
    public void registerLoginSDK(Application application, boolean isDebug, String app_id, String app_secret, String app_channel_id, int showType, boolean useWechat, int pageThemes, boolean pwdFreeLogin, String appName) {
        AppModule.getInstance().LOGIN_STATUS = 0;
        registerLoginSDK(application, 0, isDebug, app_id, app_secret, app_channel_id, showType, useWechat, pageThemes, false, pwdFreeLogin, appName, null);
    }

    public void registerLoginSDK(Application application, boolean isDebug, String app_id, String app_secret, String app_channel_id, int showType, boolean useWechat, int pageThemes, boolean pwdFreeLogin, String appName, Long effectiveTime) {
        AppModule.getInstance().LOGIN_STATUS = 0;
        registerLoginSDK(application, 0, isDebug, app_id, app_secret, app_channel_id, showType, useWechat, pageThemes, false, pwdFreeLogin, appName, effectiveTime);
    }

    /**
     * Fixes the area at 2 and turns WeChat and password-free login off, so neither social login
     * flag is set.
     */
    public void registerLoginSDK(Application application, boolean isDebug, String app_id, String app_secret, String app_channel_id, int showType, int pageThemes, boolean showSelectLaguage) {
        registerLoginSDK(application, 2, isDebug, app_id, app_secret, app_channel_id, showType, false, pageThemes, showSelectLaguage, false, null, null);
    }

    /**
     * Must run before login screens or requests, because it sets the base URL and the shared HTTP
     * client that requests depend on.
     */
    public void registerLoginSDK(Application application, int areaCode, boolean isDebug, String app_id, String app_secret, String app_channel_id, int showType, boolean useWechat, int pageThemes, boolean showSelectLaguage, boolean pwdFreeLogin, String appName, Long effectiveTime) {
        AppModule.getInstance().application = application;
        AppModule.getInstance().isDebug = isDebug;
        AppModule.getInstance().areaCode = areaCode;

        AppModule.getInstance().app_id = app_id;
        AppModule.getInstance().app_secret = app_secret;
        AppModule.getInstance().app_channel_id = app_channel_id;
        AppModule.getInstance().showType = showType;
        AppModule.getInstance().enableSelectLaguage = showSelectLaguage;
        AppModule.getInstance().pageThemes = pageThemes;
        AppModule.getInstance().areaCode = areaCode;
        AppModule.getInstance().pwdFreeLogin = pwdFreeLogin;
        AppModule.getInstance().appName = appName;
        AppModule.getInstance().effectiveTime = effectiveTime;
        // Also saved to shared preferences, so the channel id stays there across process restarts.
        SPUtils.getInstance().put("app_channel_id", app_channel_id);

        // Cleared before the config file is read, so the emptiness check below sees only what this
        // registration produced and not a URL left over from an earlier call.
        CommonStringUtil.BASE_URL = "";

        // Looked up as a classpath resource; when it is absent, loading is skipped and the area
        // defaults below apply.
        InputStream configInputStream = LCAPIFactory.class.getResourceAsStream("/assets/" + "config.xml");
        if (configInputStream != null) {
            LoginConfig.initSystemConfig(configInputStream);
        }

        // area 0 uses WeChat, other areas use Line
        if (useWechat) {
            // When useWechat is false, neither flag is touched, so a value set by an earlier
            // registration stays.
            if (AppModule.getInstance().areaCode == 0) {
                AppModule.getInstance().useWechat = useWechat;
            } else {
                AppModule.getInstance().useLine = useWechat;
            }
        }

        // For example, isDebug true with areaCode 2 picks the second-region test host, and
        // areaCode 5 falls through to the third-region host. Any area other than 0 and 2 uses that
        // last branch.
        if (StringUtils.isEmpty(CommonStringUtil.BASE_URL)) {
            if (isDebug) {
                if (AppModule.getInstance().areaCode == 0) {
                    CommonStringUtil.BASE_URL = "https://login-qa.region-cn.example/";
                } else if (AppModule.getInstance().areaCode == 2) {
                    CommonStringUtil.BASE_URL = "https://login-ft2.region-hk.example/";
                } else {
                    CommonStringUtil.BASE_URL = "https://login-qa.region-tw.example/";
                }
            } else {
                if (AppModule.getInstance().areaCode == 0) {
                    CommonStringUtil.BASE_URL = "https://login.region-cn.example/";
                } else if (AppModule.getInstance().areaCode == 2) {
                    CommonStringUtil.BASE_URL = "https://login.region-hk.example/";
                } else {
                    CommonStringUtil.BASE_URL = "https://login.region-tw.example/";
                }
            }
            LogUtils.w(LOG_TAG, "BASE_URL-->" + CommonStringUtil.BASE_URL);
        }
        // The project's one server setting (ir2.server) points the login centre at this machine.
        CommonStringUtil.BASE_URL = System.getProperty("ir2.server", CommonStringUtil.BASE_URL);

        //okhttp
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS);
        // Request and response logging is added only in debug builds.
        if (AppModule.getInstance().isDebug)
            b.addInterceptor(new LoggerInterceptor("NET"));
        OkHttpClient okHttpClient = b.build();
        // Installs the client globally for OkHttpUtils, so later requests use the 40-second
        // connect and read timeouts.
        OkHttpUtils.initClient(okHttpClient);
        // 初始化Toast
        ToastUtils.init(application);
    }
}
