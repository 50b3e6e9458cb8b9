package com.bravimex.ir2.common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在滚动视图中的列表用。LinearLayoutManager 已开启自动测量(auto-measure)，RecyclerView 为 wrap_content
 * 时量出全部条目的高度。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
