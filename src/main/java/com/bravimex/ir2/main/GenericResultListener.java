/*
 * Result callback for requests that return a plain Response; its success handler only passes the
 * data on to the base OnResultListener, and it keeps a reference to the main activity.
 */
package com.bravimex.ir2.main;

import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.http.OnResultListener;

class GenericResultListener extends OnResultListener<Response> {
    private final MainNavigationActivity mainActivity;

    GenericResultListener(MainNavigationActivity mainActivity){
        this.mainActivity=mainActivity;
    }
    @Override
    public void onSuccess(Response data) {
        super.onSuccess(data);
    }
}
