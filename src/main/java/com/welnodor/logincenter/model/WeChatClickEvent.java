package com.welnodor.logincenter.model;

/**
 * Posted on EventBus when the WeChat login button is clicked; the host activity starts the
 * WeChat authorisation.
 */
public class WeChatClickEvent {
}
