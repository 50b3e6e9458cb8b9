// Stands in for PictureSelector's (com.luck.picture.lib, not served) PictureMimeType: what the gallery lists, and a
// file's image suffix.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The suffix of an image path with its dot (".png"); ".png" when the path has none. */
    public static String getLastImgType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return ".png";
        }
        return path.substring(dot);
    }
}
