package com.welnodor.logincenter.model;

/**
 * Error codes the SDK gives a request that brought no usable reply.
 */
public enum MyErrcodeEnum {
    CODE_NO_DATA(-1, "没有数据"),
    CODE_NO_NET(-2, "网络不可用"),
    CODE_TIMEOUT(-3, "请求超时");

    private final Integer val;
    private final String desc;

    MyErrcodeEnum(Integer val, String desc) {
        this.val = val;
        this.desc = desc;
    }

    public Integer getVal() {
        return val;
    }

    public String getDesc() {
        return desc;
    }
}
