/*
 * Serializable result that holds an int loginType, ada and a JWT token string.
 */
package com.bravimex.ir2.common.data.bean.login;

import java.io.Serializable;

public class JWTResult implements Serializable{

    public int loginType;
    public String ada;
    public String jwtToken;

}
