package com.bravimex.ir2.common.config;

import android.os.Environment;

/**
 * Fixed ids and paths: the WeChat app and mini program, the server's resource root and the app's
 * folders on external storage (each folder path ends with "/").
 */
public class ResourcePaths {
    /**
     * WeChat app id the mini program is opened with.
     */
    public static final String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Original id of the mall mini program.
     */
    public static final String miniProgramId = "YOUR_MINI_PROGRAM_ID";
    /**
     * Mini program type: 0 is the released version.
     */
    public static final int defaultFlag = 0;
    /**
     * Server root for web pages and resources; the system property "ir2.server" replaces it.
     */
    public static final String icookBaseUrl = System.getProperty("ir2.server", "https://api.example/");
    public static final String mallUrl = icookBaseUrl + "ir_resource/ir/mall";
    public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ir2/";
    /**
     * Files the app made itself (recorded or compressed videos) live under here.
     */
    public static final String localFileDir = appDir;
    public static final String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/";
}
