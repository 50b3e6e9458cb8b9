/*
 * Pairs a view and presenter for the collection screen, adding no callbacks to their base
 * interfaces.
 */
package com.bravimex.ir2.my.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;

public interface MyCollectionContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

    }
}
