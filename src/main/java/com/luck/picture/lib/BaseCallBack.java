/*
 * Declares a single no-argument callback, getPermissionsSuccess, for implementers to receive.
 */
package com.luck.picture.lib;

public interface BaseCallBack {
    void getPermissionsSuccess();
}
