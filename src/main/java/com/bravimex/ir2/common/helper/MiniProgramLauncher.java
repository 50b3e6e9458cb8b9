/*
 * Opens a WeChat mini program through the WeChat open SDK when the WeChat app is installed, and
 * otherwise falls back to opening uriPath with an ACTION_VIEW intent.
 */
package com.bravimex.ir2.common.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramLauncher {
    public void launchMiniProgram(Context context, String originId, String path, int type, String uriPath) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if(wxapi.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // originId goes into userName, and type is passed through as the mini program type.
            req.userName = originId;
            req.path = path;
            req.miniprogramType = type;
            wxapi.sendReq(req);
        } else {
            Uri uri = Uri.parse(uriPath);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
