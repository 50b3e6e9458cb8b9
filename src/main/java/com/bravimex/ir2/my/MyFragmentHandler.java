package com.bravimex.ir2.my;

import android.os.Handler;
import android.os.Message;

import com.bravimex.ir2.common.data.bean.home.RecipeBean;

class MyFragmentHandler extends Handler
{
    final MyFragment fragment;

    MyFragmentHandler(MyFragment fragment){ this.fragment = fragment; }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // The Bundle should carry "position"; getInt returns 0 when the key is absent, so the
            // first entry would be deleted.
            int position = msg.getData().getInt("position");
            RecipeBean bean = fragment.historyList.get(position);
            fragment.pendingDeletes.put(position, bean);
            fragment.presenter.deleteSmartCookingHistory(bean.getRecipeId(), position);
        }
    }
}
