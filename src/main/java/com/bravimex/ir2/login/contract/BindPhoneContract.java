/*
 * Gives a phone-binding screen the SMS view callbacks and a plain base presenter.
 */
package com.bravimex.ir2.login.contract;

import com.bravimex.ir2.common.base.BasePresenter;

public interface BindPhoneContract {
    interface View extends SmsContract.View {

    }

    interface Presenter extends BasePresenter {

    }
}
