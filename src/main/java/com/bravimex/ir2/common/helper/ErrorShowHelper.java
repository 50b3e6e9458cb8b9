/*
 * Maps an ErrorCode to user feedback. Most codes show msg as a short toast, ERROR_102, ERROR_106
 * and ERROR_107 open an ErrorDialog, and ERROR_103 matches no case and shows nothing.
 * checkPhoneNumber and checkNetwork report a failed check through showError and return false, so
 * callers can stop early.
 */
package com.bravimex.ir2.common.helper;

import android.content.Context;

import com.bravimex.ir2.common.utils.DeviceInfo;
import com.bravimex.ir2.common.utils.NetworkUtils;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.widget.dialog.ErrorDialog;

public class ErrorShowHelper {

    public static void showError(Context mContext, ErrorCode code, String msg, ErrorDialog.ErrorCallBack callBack) {
        ErrorDialog errorDialog = null;
        switch (code) {
            // ERROR_001 replaces msg with a fixed phone-format message and falls through to the
            // toast below, which is why checkPhoneNumber can pass a null msg.
            case ERROR_001:
                msg = "手机号格式错误";
                // 继续以Toast提示
            case ERROR_003:
            case ERROR_002:
            case ERROR_005:
            case ERROR_004:
            case ERROR_007:
            case ERROR_006:
            case ERROR_009:
            case ERROR_008:
            case ERROR_010:
            case ERROR_011:
            case ERROR_012:
            case ERROR_013:
            case ERROR_101:
                ToastUtils2.showShort(msg);
                break;
            // Dialog cases need a real context, while toast cases never touch mContext, so callers
            // passing null must use a toast code.
            case ERROR_102:
                errorDialog = new ErrorDialog(mContext);
                errorDialog.setTitle("服务请求超时");
                errorDialog.setBtnLeft("取消");
                errorDialog.setBtnRight("重试");
                errorDialog.show();
                break;
            case ERROR_107:
                errorDialog = new ErrorDialog(mContext);
                errorDialog.setTitle("微信登录失败");
                errorDialog.setBtnLeft("取消");
                errorDialog.setBtnRight("重试");
                errorDialog.show();
                break;
            case ERROR_106:
                errorDialog = new ErrorDialog(mContext);
                // msg is appended to the install prompt as the name of the missing app; only a
                // left button is set here.
                errorDialog.setTitle("请先安装" + msg);
                errorDialog.setBtnLeft("我知道了");
                errorDialog.show();
                break;
        }

        // Only the dialog cases set errorDialog, so the callback is attached to those dialogs'
        // right button, after show() has already been called.
        if (errorDialog                                                          != null && callBack != null) {
            errorDialog.setOnRightCallBack(callBack);
        }
    }

    public static boolean checkPhoneNumber(String phoneNumber) {
        if (!DeviceInfo.isMobileNumber(phoneNumber)) {
            // A null context works here because ERROR_001 only leads to a toast.
            showError(null, ErrorCode.ERROR_001, null, null);
            return false;
        }
        return true;
    }

    /**
     * @return false when has no network
     */
    public static boolean checkNetwork() {
        if (!NetworkUtils.isNetworkConnected()) {
            showError(null, ErrorCode.ERROR_101, "网络异常，请检查网络", null);
            return false;
       }
        return true;
    }

    public enum ErrorCode {
        ERROR_001,
        ERROR_002,
        ERROR_003,
        ERROR_004,
        ERROR_005,
        ERROR_006,
        ERROR_007,
        ERROR_008,
        ERROR_009,
        ERROR_010,
        ERROR_011,
        ERROR_012,
        ERROR_013,

        ERROR_101, // 网络异常错误

        ERROR_102, // 服务请求超时

        ERROR_103,

        ERROR_106, // 应用未安装

        ERROR_107;
    }
}
