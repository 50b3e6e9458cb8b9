package com.welnodor.logincenter.model;

/**
 * Posted on EventBus with the code of the WeChat authorisation.
 */
public class WeChatBackEvent {

    private String code;

    public WeChatBackEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
