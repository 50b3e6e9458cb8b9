package com.tk.mediapicker.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    public static ArrayList<String> fileToPathList(List<File> files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
