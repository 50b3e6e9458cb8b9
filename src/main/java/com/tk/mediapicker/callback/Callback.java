package com.tk.mediapicker.callback;

import java.io.File;
import java.util.List;

/**
 * What a picker screen returned, as MediaPicker.onMediaResult hands it on.
 */
public interface Callback {
    void onComplete(List<File> files);

    void onComplete(File file);
}
