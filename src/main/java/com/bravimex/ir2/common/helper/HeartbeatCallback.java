/*
 * Heartbeat handler that ignores null replies and otherwise posts the reply to the event bus
 * before passing it to BleHelper.handleReplyPackage.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.utils.EventBusUtils;

final class HeartbeatCallback implements IRBLEService.GetHeartbeatWithReplypackage {
    @Override
    public void getHeartbeat(ReplyPackage replyPackage) {
        if (replyPackage == null) {
            return;
        }
        EventBusUtils.post(replyPackage);
        BleHelper.handleReplyPackage(replyPackage);
    }
}
