package com.bravimex.ir2.home.data.bean.cookmenu;

/**
 * Difficulty grades offered by the editor; the index is the grade sent to the server (0 = unset).
 */
public enum Difficulty {
    PRIMARY("初级", 1),
    MEDIUM("中级", 2),
    SENIOR("高级", 3);

    private final String name;
    private final int index;

    Difficulty(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
