package com.bravimex.ir2.common.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在滚动视图中的网格用。GridLayoutManager 已开启自动测量(auto-measure)，RecyclerView 为 wrap_content
 * 时量出全部条目的高度。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
