package com.bravimex.ir2.common.data.bean.policy;

/**
 * Public-field holder; id is an int while version is a string, as in the sample above.
 */
public class PrivatePolicyInfo {


    /**
     * agreeBtnTitle : test
     * content : test
     * id : 1
     * notAgreeBtnTitle : test
     * privacyPolicyUrl : test
     * title : test
     * userAgreementUrl : test
     * version : 1
     */

    public String agreeBtnTitle;
    public String content;
    public int id;
    public String notAgreeBtnTitle;
    public String privacyPolicyUrl;
    public String title;
    public String userAgreementUrl;
    public String version;
}
