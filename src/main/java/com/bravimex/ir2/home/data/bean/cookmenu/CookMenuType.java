package com.bravimex.ir2.home.data.bean.cookmenu;

/**
 * Recipe kind as the server names it: a smart recipe recorded on the cooker, or a normal one.
 */
public enum CookMenuType {
    IRECIPE("irecipe"),
    NORMAL("normal");

    private final String type;

    CookMenuType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
