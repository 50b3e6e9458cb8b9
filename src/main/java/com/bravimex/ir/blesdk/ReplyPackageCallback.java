/*
 * Listener with one success path carrying a ReplyPackage and one failure path carrying a message.
 */
package com.bravimex.ir.blesdk;

public interface ReplyPackageCallback {
    void success(ReplyPackage replyPackage);
    void fail(String msg);
}
