package com.bravimex.ir2.home.ui.cookmenu.materials;

import android.support.v7.widget.RecyclerView;

/**
 * 开始拖拽事件
 */
public interface OnStartDragListener {

    /**
     * 开始拖拽
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
