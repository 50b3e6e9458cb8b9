/*
 * Reply callback that ignores both success and failure, for commands whose replies need no
 * handling.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;

final class EmptyReplyCallback implements ReplyPackageCallback {
    @Override
    public void success(ReplyPackage replyPackage) {

    }

    @Override
    public void fail(String errorCode) {

    }
}
