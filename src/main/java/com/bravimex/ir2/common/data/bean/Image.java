package com.bravimex.ir2.common.data.bean;

/**
 * One picture of the media store: its file path and display name. An empty Image (no path) stands
 * for a grid cell that holds no picture.
 */
public class Image {
    public String path;
    public String name;

    public Image() {
    }

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
