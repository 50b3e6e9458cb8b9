/*
 * Hands out a new HomeFragment for any view name. getView returns null for every name, so this
 * delegate supplies no plain View.
 */
package com.bravimex.ir2.home;

import android.support.annotation.Keep;
import android.view.View;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.base.IViewDelegate;

@Keep
public class HomeViewDelegate implements IViewDelegate {
    @Override
    public BaseFragment getFragment(String viewName) {
        HomeFragment fragment = HomeFragment.newInstance();
        return fragment;
    }

    @Override
    public View getView(String viewName) {
        return null;
    }
}
