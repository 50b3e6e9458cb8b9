package com.bravimex.ir2.common.config;

/**
 * The app's web pages on the server (ResourcePaths.icookBaseUrl, set by the system property
 * "ir2.server").
 */
public class IrUrls {
    private static final String pageBase = ResourcePaths.icookBaseUrl + "ir_resource/ir/";
    public static final String indexUrl = pageBase + "index";
    public static final String searchUrl = pageBase + "search";
    public static final String classUrl = pageBase + "class";
    public static final String customizeUrl = pageBase + "customize";
    public static final String cookingUrl = pageBase + "cooking";
    public static final String funFoodUrl = pageBase + "funFood";
    public static final String guideUrl = pageBase + "guide";
    public static final String commonProblemUrl = pageBase + "problem";
    public static final String privacyPolicyUrl = pageBase + "privacyPolicy";
}
