/*
 * Reports that a dragged row moved from one adapter position to another.
 */
package com.bravimex.ir2.home.ui.cookmenu.materials;

public interface OnItemMoveListener {


    /**
     * 交换位置
     */
    void onItemMove(int fromPosition, int toPosition);

}
