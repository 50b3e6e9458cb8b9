/*
 * Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth), a closed SDK that no registry
 * serves.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
