package com.bravimex.ir2.common.config;

/**
 * Keys the app registers with outside services.
 */
public class AppKeys {
    /**
     * Analytics app key.
     */
    public static final String key = "YOUR_ANALYTICS_APP_KEY";
}
