package com.bravimex.ir2.common.widget.upload;

/**
 * What the gallery offers: images only, or videos and images.
 */
public enum SelectGalleryFileType {
    IMAGE("image"), VIDEO_AND_IMAGE("video_and_image");

    private final String type;

    SelectGalleryFileType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
