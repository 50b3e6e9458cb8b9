/*
 * Response listener that only defers to OnResultListener's onSuccess; DeviceRequestHelper passes
 * it with finishIrecipeEvent.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.http.OnResultListener;

final class CookingCommandResponseListener extends OnResultListener<Response> {
    @Override
    public void onSuccess(Response data) {
        super.onSuccess(data);
    }
}
