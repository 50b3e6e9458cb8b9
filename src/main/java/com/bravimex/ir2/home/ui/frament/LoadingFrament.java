/*
 * Base fragment that inflates the subclass layout and keeps the fragment registered on the event
 * bus from view creation to view destruction. When the layout has a content_layout group, it also
 * adds a LoadingLayout that starts in its loading state. showLoading and hideLoading do nothing
 * when no LoadingLayout was added.
 */
package com.bravimex.ir2.home.ui.frament;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.widget.LoadingLayout;
import com.bravimex.ir2.home.R;

public abstract class LoadingFrament extends BaseFragment {

    /**
     * Null when isAddLoadingView returns false or the layout has no content_layout.
     */
    protected LoadingLayout loadingLayout;

    /**
     * Description 是否展示loadingView 默认展示,如不需要loadingview可以返回false
     *
     * @return boolean
     */
    public boolean isAddLoadingView() {
        return true;
    }


    protected abstract int getLayoutId();

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {

        super.onMBaseCreateView(savedInstanceState);

        // A layout id of 0 is refused with an exception before any content is set.
        if (getLayoutId() == 0) {
            throw new IllegalArgumentException("layoutResID not found! Please override getLayoutId");
        }
        setContentView(getLayoutId());

        EventBusUtils.registerIfAbsent(this);

        ViewGroup contentLayout = (ViewGroup) findViewById(R.id.content_layout);
        if (isAddLoadingView() && contentLayout != null) {
            loadingLayout = new LoadingLayout(getActivity());
            // Put into the loading state with count -1 and no message before it is added, so the
            // fragment opens showing it.
            showLoading(-1, "");
            contentLayout.addView(loadingLayout);
        }
    }

    /**
     * 显示加载提示框
     */
    public void showLoading(int count, String msg) {
        if (loadingLayout != null) {
            loadingLayout.showLoading(count, msg);
        }
    }

    /**
     * 隐藏加载提示框
     */
    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.hide();
        }
    }

    @Override
    protected void onMBaseDestroyView() {
        super.onMBaseDestroyView();

        EventBusUtils.unregisterIfPresent(this);
    }



}
