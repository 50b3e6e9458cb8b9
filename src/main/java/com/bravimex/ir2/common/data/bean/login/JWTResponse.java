/*
 * Serializable reply that wraps a JWTResult together with the errcode and errmsg strings.
 */
package com.bravimex.ir2.common.data.bean.login;

import java.io.Serializable;

public class JWTResponse implements Serializable{

    public JWTResult result;
    public String errcode;
    public String errmsg;

}
