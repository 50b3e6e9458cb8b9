package com.welnodor.logincenter.model;

/**
 * Reply of the login centre. Its login calls answer {code, message, success, data}, its account
 * calls {errcode, errmsg, result}; both forms parse into this class.
 */
public class LoginHttpResult<T> {

    private String code;
    private String message;
    private boolean success;
    private T data;
    private String errcode;
    private String errmsg;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
