/*
 * Extends BaseResponse with one static nested Resouce holding a URL string and a type string.
 */
package com.bravimex.ir2.common.data.bean.home;

import com.bravimex.ir2.common.data.bean.BaseResponse;

public class ResouceResponse extends BaseResponse {
    public Resouce resouce;

    public static class Resouce {
        public String resouceUrl;
        public String resouceType;
    }
}
