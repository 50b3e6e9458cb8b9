package com.welnodor.logincenter.engine;

import android.content.Context;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.LoginCenterErrcodeEnum;
import com.welnodor.logincenter.module.login.view.ILoginNormalView;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;

import java.util.List;

/**
 * Shows a login-centre error code as HttpService.ApiErrorMatch words it: a toast when the code
 * has no button, otherwise a dialog whose confirm runs a callback of the caller's list: slot 3 for
 * the expired account (renew), slot 5 after a failed device binding, slot 4 otherwise (sign in
 * again). type is the login that failed: 4 password/phone, 6 fingerprint, 7 gesture.
 */
public class ShowUserCenter {

    private final Context context;
    private final List<SimpleDiloag.DialogSimpleCallBack> callBacks;
    private final int type;
    private final boolean bindFail;
    private String ada;

    public ShowUserCenter(Context context, List<SimpleDiloag.DialogSimpleCallBack> callBacks, int type) {
        this(context, callBacks, type, false);
    }

    public ShowUserCenter(Context context, ILoginNormalView view, List<SimpleDiloag.DialogSimpleCallBack> callBacks, int type) {
        this(context, callBacks, type, false);
    }

    public ShowUserCenter(Context context, List<SimpleDiloag.DialogSimpleCallBack> callBacks, int type, Boolean bindFail) {
        this.context = context;
        this.callBacks = callBacks;
        this.type = type;
        this.bindFail = bindFail;
    }

    /** The account the message is about; shown as the dialog's title. */
    public void setAda(String ada) {
        this.ada = ada;
    }

    public void showToastOrDialog(String code) {
        HttpService.ErrorDialogMessage message = HttpService.ApiErrorMatch(code);
        if (message == null) {
            ToastUtils.showToast(R.string.text_server_err);
        } else if (message.leftStr == null && message.rightStr == null) {
            ToastUtils.showToast(message.msgStr);
        } else {
            String title = message.titleStr != null ? message.titleStr : ada != null ? ada : "";
            int slot = LoginCenterErrcodeEnum.EXPIRY_MEMBER_TEMPORARY.getErrcode().equals(code) ? 3 : bindFail ? 5 : 4;
            SimpleDiloag.DialogSimpleCallBack callBack = callBacks != null && callBacks.size() > slot ? callBacks.get(slot) : null;
            if (message.leftStr == null) {
                SimpleDiloag.oKDialog(context, title, message.msgStr, message.rightStr, callBack);
            } else {
                SimpleDiloag.oKCancelDialog(context, title, message.msgStr, message.rightStr, message.leftStr, callBack);
            }
        }
    }
}
