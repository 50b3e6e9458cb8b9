package com.bravimex.ir2.common.base;

import android.support.annotation.Keep;
import android.view.View;

/**
 * 接收AppContext下发的其他业务getView，getFragment的需求
 */
@Keep
public interface IViewDelegate {
    /**
     * 领域对象获取view的委托
     */
    public View getView(String id);

    /**
     * 领域对象获取Fragment的委托
     */
    public BaseFragment getFragment(String tag);
}
