/*
 * Shows a native two-button confirmation dialog described by a JSON string and reports a press of
 * the confirm button back through a JS callback. showAlert parses the dialog text and the callback
 * routing data before the dialog opens. The right button builds a reply with PluginHelper.callback
 * and hands it to the PluginJSCallBack, while the left button only dismisses.
 */
package com.bravimex.ir2.common.jsplugin.plugin;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.common.jsplugin.Data.IRTipsAlertData;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBack;
import com.bravimex.ir2.common.jsplugin.Data.PluginCallBackData;
import com.bravimex.ir2.common.jsplugin.PluginHelper;
import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;
import com.bravimex.ir2.common.widget.dialog.JSWebDialog;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;

public class IRTipsAlertPlugin {
    private JSWebDialog create(Context context, IRTipsAlertData irTipsAlertData){
        JSWebDialog d = new JSWebDialog(context);
        d.setCancel(irTipsAlertData.getCancel());
        d.setTitle(irTipsAlertData.getTitle());
        d.setContent(irTipsAlertData.getMessage());
        d.setDatas(irTipsAlertData.getOther());
        return d;
    }


    public static void showAlert(){
    }

    public static void showAlert(Context context, String data,String callData,PluginJSCallBack callBack){
        IRTipsAlertData irTipsAlertData = DataParseUtil.parseObject(data,IRTipsAlertData.class);
        // Parsed before the dialog opens and captured by the click listener, so the callback
        // function name and ID used in the reply are fixed when the dialog is shown.
        PluginCallBack entity = DataParseUtil.parseObject(callData,PluginCallBack.class);
        PluginCallBackData callBackData = new PluginCallBackData();
        MBaseSimpleDialog dialog = new MBaseSimpleDialog(context);
        dialog.setTitle(irTipsAlertData.getTitle());
        dialog.setMessage(irTipsAlertData.getMessage());
        dialog.setLeftBtnText(irTipsAlertData.getCancel());
        // Requires getOther() to hold at least one entry, because only the first becomes the right
        // button label; an empty list throws here before the dialog is shown.
        dialog.setRightBtnText(irTipsAlertData.getOther().get(0));
        dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
            @Override
            public void mbaseSimpleDialogLeftBtnClick(View view, Dialog mbaseSimpleDialog) {
                mbaseSimpleDialog.dismiss();
            }

            @Override
            public void mbaseSimpleDialogRightBtnClick(View view, Dialog mbaseSimpleDialog) {
                // The reply always carries status 200, message "成功" and payload "1"; with a null
                // callBack the press builds this string and nothing else happens.
                String callback = PluginHelper.callback(entity.getCallBackFunc(), entity.getCallBackID(), 200, "成功", "1");
                if(callBack!=null){
                    callBack.onCallBack(4,callback);
                }
            }
        });
        dialog.show();
    }

}
