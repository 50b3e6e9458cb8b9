/*
 * Holds an int type meant to be one of the constants 0, 1 or 2, plus a collection int that
 * defaults to 0. Nothing checks type against those three constants.
 */
package com.bravimex.ir2.common.data.bean;

public class RecommendUpdata {
    public static final int NOOPSYCHE = 0;
    public static final int QUEEN = 1;
    public static final int YOURS = 2;
    private int type;
    private int collection;
    public RecommendUpdata(int type){
        this.type=type;
    }

    public int getCollection() {
        return collection;
    }

    public int getType() {
        return type;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setType(int type) {
        this.type = type;
    }

}
