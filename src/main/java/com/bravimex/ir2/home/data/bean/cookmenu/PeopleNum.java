package com.bravimex.ir2.home.data.bean.cookmenu;

/**
 * Serving sizes offered by the editor; the index is the value sent to the server (0 = unset).
 */
public enum PeopleNum {
    ONE_TO_TWO("1-2人", 1),
    THREE_TO_FOUR("3-4人", 2),
    FIVE_TO_EIGHT("5-8人", 3),
    NINE_TO_MAX("9人以上", 4);

    private final String name;
    private final int index;

    PeopleNum(String name, int index) {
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
