/*
 * Limits a folder RecyclerView's height to at most count rows of the fixed item dimension plus its
 * vertical padding.
 */
package com.tk.mediapicker.utils;

import android.support.v7.widget.RecyclerView;

import com.tk.mediapicker.R;

/**
 *  dialogView 高度工具类
 */

public class FolderUtils {

    /**
     * 根据itemCount设置文件夹RecycleView的高度
     * 最多只显示count个文件夹项
     * @param recycleView 文件夹RecycleView
     * @param count 多余count个的文件夹项不显示 避免屏幕出现霸屏
     */
    public static final void setFolderHeight(RecyclerView recycleView, int count){
        // With no adapter or no items, the height is left unchanged.
        if(recycleView.getAdapter()==null||recycleView.getAdapter().getItemCount()==0){
            return;
        }
        // Example: count 5, 3 items, item height 48px and padding 8 + 8 give 3 * 48 + 16 = 160px.
        count=Math.min(count,recycleView.getAdapter().getItemCount());
        int item_height=recycleView.getResources().getDimensionPixelOffset(R.dimen.floder_height);
        recycleView.getLayoutParams().height=item_height*count+recycleView.getPaddingTop()
                +recycleView.getPaddingBottom();
    }
}
