/*
 * Command reply callback: a successful reply is posted to the event bus and then handed to
 * BleHelper.handleReplyPackage, and failures are ignored.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.utils.EventBusUtils;

final class ReplyPackageListener implements ReplyPackageCallback {
    @Override
    public void success(ReplyPackage replyPackage) {
        EventBusUtils.post(replyPackage);
        BleHelper.handleReplyPackage(replyPackage);
    }

    @Override
    public void fail(String s) {

    }
}
