/*
 * Base for server replies: code starts at -1, and isSuccess accepts only 1.
 */
package com.bravimex.ir2.common.data.bean;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public int code = -1;
    public String message = "";

    public boolean isSuccess() {
        return code == 1;
    }
}
