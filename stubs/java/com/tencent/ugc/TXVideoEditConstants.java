// Stands in for Tencent UGC's (LiteAVSDK_UGC, not served) TXVideoEditConstants: a video's facts and a generate result.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static class TXVideoInfo {
        /** Milliseconds. */
        public long duration;
        /** Kilobits a second. */
        public int bitrate;
        public long fileSize;
    }

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
