/*
 * Base activity that checks a runtime permission and, depending on its state, runs a success
 * callback, asks the user through RxPermissions, or opens a dialog that points to the settings.
 * getPermissions checks the first permission itself; if it is not granted and haveRationale is
 * true, it requests all of them together and sorts the answer by grant state, rationale flag and
 * how quickly the denial came back. The dialog's listener and autoFinish decide whether the
 * activity closes. Results with request code 3223 reach the getPermissionsBack hook, which
 * subclasses override.
 */
package com.tk.mediapicker.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tk.mediapicker.ui.dialog.PermissionsDialog;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily on the first request that needs it, then reused for later requests.
     */
    private RxPermissions rxPermissions;

    private void showPermissionsSettingDialog(String content) {
        PermissionsDialog permissionsDialog =
                new PermissionsDialog(this);
        permissionsDialog.setContent(content);
        // A choice of 1 closes the activity; any other value leaves it open.
        permissionsDialog.setListener(which -> {
            if (which == 1) {
                finish();
            }
        });
        permissionsDialog.show();
    }

    @SuppressLint("CheckResult")
    public void getPermissions(final String content, final boolean haveRationale, final BaseCallBack callBack, final boolean autoFinish, String... permissions) {
        // At least one permission must be passed. Only the first is checked here, so if it is
        // already granted the rest are never requested.
        if (getPackageManager().checkPermission(permissions[0], getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            if (callBack != null) {
                callBack.getPermissionsSuccess();
            }
        } else if (haveRationale) {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(this);
            }
            // Taken before the request starts, so the elapsed time below measures how long the
            // denial took to arrive.
            final long time = System.currentTimeMillis();
            rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
                if (permission.granted) {
                    if (callBack != null) {
                        callBack.getPermissionsSuccess();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    if (autoFinish) {
                        finish();
                    }
                } else {
                    // an immediate denial means the system no longer shows the prompt
                    long invokeTime = System.currentTimeMillis() - time;
                    // A denial without a rationale in 200 ms shows the settings dialog; one after
                    // 2000 ms only finishes the activity when autoFinish is set.
                    if (invokeTime < 600) {
                        showPermissionsSettingDialog(content);
                    } else if (autoFinish) {
                        finish();
                    }
                }
            });
        } else {
            showPermissionsSettingDialog(content);
        }
    }

    /**
     * Empty by default; subclasses override it to react to code 3223.
     */
    protected void getPermissionsBack() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is still called afterwards, so other handlers see every result.
        if (requestCode == 3223) {
            getPermissionsBack();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
