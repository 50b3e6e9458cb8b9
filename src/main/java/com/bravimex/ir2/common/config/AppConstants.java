package com.bravimex.ir2.common.config;

/**
 * Working folders under the app's folder (each path ends with "/").
 */
public class AppConstants {
    public static final String tempDir = ResourcePaths.appDir + "temp/";
    public static final String compressDir = ResourcePaths.appDir + "compress/";
    public static final String photoDir = ResourcePaths.appDir + "photo/";
    public static final String videoDir = ResourcePaths.appDir + "video/";
}
