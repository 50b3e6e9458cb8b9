/*
 * Declares a page container that swaps between loading, custom, exception, empty and content
 * displays, with a click callback stored through a setter and read back through a getter.
 */
package com.bravimex.ir2.common.widget.mbaselayout;

import android.support.annotation.DrawableRes;
import android.view.View;

public interface IMBaseLayout {

    void showLoadingViewProgress(CharSequence tipStr);

    void showLoadingViewProgress();

    void showExtendCustomView(View customView);

    void showCustomView(@DrawableRes int pictureResId, CharSequence topTips, CharSequence buttonTipss, String buttontext);

    void showOtherExceptionView(CharSequence topTips, CharSequence buttonTips);

    void showOtherExceptionView(CharSequence topTips);

    void showInternetExceptionView();

    void showEmptyView();

    void showContentView();

    void setFullOnClick(boolean isFullOnClick);

    void addExtendCustomView(View customView);

    void setOnMBaseLayoutClick(OnMBaseLayoutClick v);




    /**
     * The callback receives the container's page view, the clicked child view and the container
     * itself, so a handler can call the container's show methods directly.
     */
    public interface OnMBaseLayoutClick{
        void mbaseLayoutClick(View basePage, View childView, IMBaseLayout iMBaseLayout);

    }

    OnMBaseLayoutClick getOnMBaseLayoutClick();
}
