/*
 * Source-only int constants naming where to share: two WeChat targets, then QQ friend and QZone.
 */
package com.bravimex.ir2.common.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareTo {
    int WX_SESSION = 0;
    int WX_TIMELINE = 1;
    int QQ_SHARE_TO_QQ = 2;
    int QQ_SHARE_TO_QZONE = 3;
}
