package com.bravimex.ir2.common.data.bean.login;

/**
 * WeChat's sns/userinfo reply.
 */
public class WXUserInfoResponse {
}
