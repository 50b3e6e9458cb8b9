package com.bravimex.ir2.mall;

import android.support.annotation.Keep;
import android.view.View;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.base.IViewDelegate;

@Keep
public class MallViewDelegate implements IViewDelegate {
    @Override
    public BaseFragment getFragment(String tag) {
        return MallFragment.newInstance();
    }

    @Override
    public View getView(String tag) {
        return null;
    }
}
