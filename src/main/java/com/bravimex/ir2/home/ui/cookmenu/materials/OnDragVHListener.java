package com.bravimex.ir2.home.ui.cookmenu.materials;

/**
 *  拖拽Item状态
 */
public interface OnDragVHListener {

    /**
     * Item被选中
     */
    void onItemSelected(int position);


    /**
     * Item完成
     */
    void onItemFinish(int position);

}
