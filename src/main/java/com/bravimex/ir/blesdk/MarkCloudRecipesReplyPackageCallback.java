/*
 * Listener with separate hooks for intermediate and final reply packages, plus a failure message.
 */
package com.bravimex.ir.blesdk;

public interface MarkCloudRecipesReplyPackageCallback {
    void processResult(MarkCloudRecipesReplyPackage result);

    void endResult(MarkCloudRecipesReplyPackage result);

    void fail(String msg);
}
