/*
 * Extends Response with one public String, havePermission, held as text rather than a boolean.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

public class GetUCGAuthorizationResp extends Response {

    /**
     * 授权状态
     */
    public String havePermission;
}
