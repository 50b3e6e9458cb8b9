package com.bravimex.ir2.common.data.bean.policy;

import com.bravimex.ir2.common.data.bean.Response;

public class PrivatePolicyResp extends Response {
    /*
            {
                "updatePrivacyPolicy": "0",
                "privacyPolicy": {
                    "agreeBtnTitle": "test",
                    "content": "test",
                    "id": 1,
                    "notAgreeBtnTitle": "test",
                    "privacyPolicyUrl": "test",
                    "title": "test",
                    "userAgreementUrl": "test",
                    "version": "1"
                }
             }
    */
    public static final String PRIVATE_POLICY_STATE_ON = "1";
    public static final String PRIVATE_POLICY_STATE_OFF = "0";

    /**
     * Holds a string, so compare it with equals against PRIVATE_POLICY_STATE_ON or
     * PRIVATE_POLICY_STATE_OFF, not as a number.
     */
    public String updatePrivacyPolicy;
    public PrivatePolicyInfo privacyPolicy;
}
