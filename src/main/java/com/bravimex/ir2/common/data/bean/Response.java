package com.bravimex.ir2.common.data.bean;

import java.io.Serializable;

/**
 * Base of the server's replies: code "1" is success, message tells why otherwise.
 */
public class Response implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
