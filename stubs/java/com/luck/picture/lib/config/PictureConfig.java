// Stands in for PictureSelector's (com.luck.picture.lib, not served) PictureConfig: the selection modes and the
// extra the gallery hands its result in.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
