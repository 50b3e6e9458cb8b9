package com.bravimex.ir2.my;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.helper.RouteNavigator;

class MyHistoryItemClickListener implements BaseAdapter.OnItemClickListener
{
    final MyFragment fragment;

    MyHistoryItemClickListener(MyFragment fragment){ this.fragment = fragment; }

    /**
     * Opens the recipe detail for the clicked history entry; position indexes
     * fragment.historyList. Long clicks do nothing.
     */
    @Override
    public void onClick(int position){ RouteNavigator.navigateToRecipeDetail(fragment.historyList.get(position)); }

    @Override
    public void onLongClick(int position){}
}
