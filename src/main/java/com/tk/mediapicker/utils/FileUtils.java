package com.tk.mediapicker.utils;

import java.util.Locale;

public class FileUtils {

    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".mov", ".avi", ".webm", ".ts", ".flv", ".wmv"};

    /**
     * True when the file name ends in a video suffix
     */
    public static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
