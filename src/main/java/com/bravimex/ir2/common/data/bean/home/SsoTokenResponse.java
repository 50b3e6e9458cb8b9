package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.Response;

public class SsoTokenResponse extends Response {
}
