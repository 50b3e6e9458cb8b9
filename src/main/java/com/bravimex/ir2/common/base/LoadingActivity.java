/*
 * Base activity that inflates the subclass layout and, when that layout has a view with id
 * content_layout, appends a LoadingLayout to it and shows it at once. Subclasses then switch it
 * through showLoading and hideLoading.
 */
package com.bravimex.ir2.common.base;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.widget.LoadingLayout;

public abstract class LoadingActivity extends BaseActivity {

    protected LoadingLayout loadingLayout;

    /**
     * 是否添加加载动画，默认添加
     */
    public boolean isAddLoadingView() {
        return true;
    }

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id is rejected before setContentView, so a missing override fails at once with a
        // clear message.
        if (getLayoutId() == 0) {
            throw new IllegalArgumentException("layoutResID not found! Please override getLayoutId");
        }
        setContentView(getLayoutId());
        ViewGroup contentView = (ViewGroup) findViewById(R.id.content_layout);
        // loadingLayout stays null when this returns false or the layout has no content_layout.
        // That makes showLoading and hideLoading do nothing.
        if (isAddLoadingView() && contentView != null) {
            loadingLayout = new LoadingLayout(this);
            // The loader is shown with state -1 and empty text before it is attached, so it is
            // visible from the first frame.
            showLoading(-1, "");
            contentView.addView(loadingLayout);
        }
    }

    /**
     * 显示加载动画
     *
     * @param state 加载动画的状态
     */
    public void showLoading(int state, String loadingTxt) {
        if (loadingLayout != null) {
            loadingLayout.showLoading(state, loadingTxt);
        }
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.hide();
        }
    }

}
