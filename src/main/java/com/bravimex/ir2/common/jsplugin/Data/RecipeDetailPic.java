/*
 * Pairs an int index with source, a list of RecipeDetailPicData entries. index is not checked
 * against the size of the list, and it reads 0 when never set.
 */
package com.bravimex.ir2.common.jsplugin.Data;

import java.util.List;

public class RecipeDetailPic {


    private int index;
    private List<RecipeDetailPicData> source;

    public int getIndex() {
        return index;
    }

    public List<RecipeDetailPicData> getSource() {
        return source;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSource(List<RecipeDetailPicData> source) {
        this.source = source;
    }


}
