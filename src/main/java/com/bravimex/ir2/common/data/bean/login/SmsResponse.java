/*
 * Holds the reply to an SMS code request: the phone number, the code, when it was created and a
 * timeout, each with a plain getter and setter.
 */
package com.bravimex.ir2.common.data.bean.login;

import com.bravimex.ir2.common.data.bean.Response;

public class SmsResponse extends Response {

    /*
     * smsCode : 123456
     * creatTime : 2018-09-06 11:58:15
     * timeOut : 100000
     */

    private String phone;
    private String smsCode;
    private String creatTime;
    /**
     * timeOut is an int while creatTime stays a String, so any expiry check has to parse creatTime
     * first.
     */
    private int timeOut;

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
