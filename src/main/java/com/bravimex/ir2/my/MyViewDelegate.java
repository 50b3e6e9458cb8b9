package com.bravimex.ir2.my;

import android.support.annotation.Keep;
import android.view.View;

import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.base.IViewDelegate;

@Keep
public class MyViewDelegate implements IViewDelegate {
    /**
     * The tag is ignored: every call returns a new MyFragment, and getView always returns null.
     */
    @Override
    public BaseFragment getFragment(String tag) {
        return MyFragment.newInstance();
    }

    @Override
    public View getView(String tag) {
        return null;
    }
}
