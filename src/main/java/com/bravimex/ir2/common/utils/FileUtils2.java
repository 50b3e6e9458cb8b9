/*
 * Static file and path helpers: null-tolerant existence, size and delete checks built on toFile
 * and isExistingFile, name and extension splitting on plain strings, a path join that creates its
 * directory, and video checks using a resource suffix list or the video editing SDK. Blank paths
 * become a null File, which the checks treat as absent.
 */
package com.bravimex.ir2.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bravimex.ir2.common.R;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;

/**
 * 文件操作工具类
 */
public final class FileUtils2 {

    private static final String lineSeparator = System.getProperty("line.separator");

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static boolean deleteFile(File file) {
        // True when the file is already missing or is a regular file that delete removed; null,
        // directories and failed deletes give false.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static boolean deleteFileByPath(String path) {
        return deleteFile(toFile(path));
    }

    public static File toFile(String path) {
        return isBlankPath(path) ? null : new File(path);
    }

    public static boolean isExistingFile(File file) {
        return fileExists(file) && (file.isFile());
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static double getFileSizeMb(String filePath) {
        // Bytes divided by 1024*1024 plus 0.0005, so 1572864 bytes gives 1.5005.
        return getFileSize(toFile(filePath)) / (1024 * 1024.00) + 0.0005;
    }

    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return "";
        }
        int lastDot = filePath.lastIndexOf(".");
        if (lastDot < 0) {
            return "";
        }
        // The extension keeps its dot and is lowercased, so "/a/b.MP4" gives ".mp4"; over five
        // characters counts as none, so "/a/v1.0/readme" gives "" rather than ".0/readme".
        String extension = filePath.substring(lastDot, filePath.length()).toLowerCase();
        if (extension.length() > 5) {
            extension = "";
        }
        return extension;

    }

    private static boolean isBlankPath(String path) {
        if (path == null) {
            return true;
        }

        int length = path.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(path.charAt(i))) {
                return false;
            }
        }

        return true;
    }


    /**
     * 拼接路径,并视目录是否存在而进行相应操作
     *
     * @return 拼接以后的路径
     */
    public static String joinPath(String dir, String filePath) {
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        // Creates the directory if missing before building the absolute path; an empty dir returns
        // null without touching the disk.
        createDir(dir);
        return new File(dir, filePath).getAbsolutePath();
    }

    public static long getFileLength(File file) {
        if (!isExistingFile(file)) {
            // -1 marks a null, missing or non-file path.
            return -1;
        }

        return file.length();
    }

    public static long getFileSize(File file) {
        return getFileLength(file);
    }

    public static String getFileName(String filePath) {
        if (isBlankPath(filePath)) {
            return filePath;
        }

        // Null and blank paths come back unchanged; otherwise the name is whatever follows the
        // last separator.
        int lastSeparator = filePath.lastIndexOf(File.separator);
        return lastSeparator == -1 ? filePath : filePath.substring(lastSeparator + 1);
    }

    public static String getFileNameWithoutExtension(String filePath) {
        String fileName = getFileName(filePath);
        if (fileName == null) {
            return null;
        }
        // Searches backward for character code 46; no match, or a match at index 0, returns null.
        int extenPosi = fileName.lastIndexOf(46, fileName.length() - 1);
        return extenPosi > 0 ? fileName.substring(0, extenPosi) : null;
    }

    /**
     * 判断是否是视频文件
     */
    public static boolean isVideoFile(Context context, String path) {
        return endsWithAny(path, context.getResources().getStringArray(R.array.fileEndingVideo));
    }

    public static void createDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean endsWithAny(String filePath, String[] suffixes) {
        for (String suffix : suffixes) {
            // Case-sensitive suffix match; filePath must not be null.
            if (filePath.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前的视频文件是否有效
     */
    public static boolean isValidVideo(Context context, String path) {
        //首先利用腾讯的方法判断视频文件是否有效
        TXVideoEditer editer = new TXVideoEditer(context);
        // A throwaway editor is used only for the setVideoPath result code and released at once.
        int setVideoResult = editer.setVideoPath(path);
        editer.release();
        //返回这两个错误码时视为无效
        if (setVideoResult == -100003 || setVideoResult == -1004) {
            return false;
        }
        //读取不到视频信息时视为无效
        TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance(context).getVideoFileInfo(path);
        // Any other setVideoPath code passes as long as the info reader returns info for the path.
        if (videoFileInfo == null) {
            return false;
        }
        return true;
    }
}
