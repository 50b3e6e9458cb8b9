package com.welnodor.logincenter.engine;

import android.content.Context;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.model.MyErrcodeEnum;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.utils.ToastUtils;
import com.welnodor.logincenter.widget.SimpleDiloag;

/**
 * Shows an error code of the security centre: no network as a toast, a login-centre code as the
 * dialog HttpService.ApiErrorMatch words, anything else as the server-error toast.
 */
public class SCErrorCenter {

    private final Context context;

    public SCErrorCenter(Context context) {
        this.context = context;
    }

    public void showToastOrDialog(String code) {
        HttpService.ErrorDialogMessage message = HttpService.ApiErrorMatch(code);
        if (MyErrcodeEnum.CODE_NO_NET.getVal().toString().equals(code)) {
            ToastUtils.showToast(R.string.text_network_err);
        } else if (message != null) {
            SimpleDiloag.oKDialog(context, "", message.msgStr, context.getString(R.string.text_dialog_btn_know), null);
        } else {
            ToastUtils.showToast(R.string.text_server_err);
        }
    }
}
