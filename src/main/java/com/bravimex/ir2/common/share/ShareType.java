/*
 * Source-only int constants for the kind of content to share; QQShareUtil handles TYPE_IMAGE
 * separately and sends every other value as a link share.
 */
package com.bravimex.ir2.common.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    int TYPE_TEXT = 0;
    int TYPE_IMAGE = 1;
    int TYPE_VIDEO = 2;
    int TYPE_MUSIC = 3;
    int TYPE_WEB_PAGE = 4;
    int TYPE_FILE = 5;
}
