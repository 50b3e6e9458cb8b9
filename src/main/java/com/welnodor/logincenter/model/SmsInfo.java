package com.welnodor.logincenter.model;

/**
 * Result of an SMS-code request.
 */
public class SmsInfo {

    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }
}
