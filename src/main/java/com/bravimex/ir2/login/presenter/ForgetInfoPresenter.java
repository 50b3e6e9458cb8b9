/*
 * Gives the forgotten-info screen the SMS presenter's behaviour unchanged, with the screen as its
 * view.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;

import com.bravimex.ir2.login.contract.ForgetInfoContract;

public class ForgetInfoPresenter extends SmsPresenter {

    public ForgetInfoPresenter(ForgetInfoContract.View view, Context context) {
        super(view, context);
    }

}
