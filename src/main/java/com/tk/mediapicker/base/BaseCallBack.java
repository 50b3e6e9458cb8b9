/*
 * Callback that BaseActivity.getPermissions runs once the checked permission is granted.
 */
package com.tk.mediapicker.base;

public interface BaseCallBack {
    void getPermissionsSuccess();
}
