package com.bravimex.ir2.common.data.bean.home;

/**
 * The media kind of a recipe's main view, preparation or step, as the server names it.
 */
public enum FileType {
    VIDEO_SNIPPET("videosnippet"),
    PICTURE("picture");

    private final String type;

    FileType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
