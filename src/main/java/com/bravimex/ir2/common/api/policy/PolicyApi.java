/*
 * Two static server calls about the privacy policy, built on RequestData helpers: one fetches the
 * policy status, the other records that it was read.
 */
package com.bravimex.ir2.common.api.policy;

import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.policy.PrivatePolicyResp;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.endpoint.ApiEndpoints;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.http.RequestData;

import java.util.HashMap;

public class PolicyApi extends RequestData {

    /**
     * 检测隐私政策
     */
    public static void checkPrivatePolicy(OnResultListener<PrivatePolicyResp> listener) {
        // Sends an empty parameter map; the token handling lives in headerTokenGet.
        headerTokenGet(ApiEndpoints.getPrivacyPolicyUrl(), new HashMap<>(), PrivatePolicyResp.class, listener);
    }


    /**
     * 调用隐私政策接口
     */
    public static void updateReadPrivatePolicy(OnResultListener<Response> listener) {
        // The token is read at call time, so the latest saved token is posted.
        String token =  ReadLocalFileUtils.getToken();
        post(ApiEndpoints.getAddPrivacyRecordUrl(), token, new HashMap(), Response.class, listener);
    }

}
