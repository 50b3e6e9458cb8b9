/*
 * Bridges JavaScript in a WebView to native plugin calls. postMessage receives a JSON message,
 * toObject extracts the class name, function name, parameter and callback name, and a chain of
 * checks on the class name and then the function name forwards the parameter to the matching
 * static plugin method. Most plugins also receive the PluginJSCallBack set through setJSCallBack,
 * so it should be set before the page posts messages. Messages whose class name matches no branch
 * are dropped without a reply.
 */
package com.bravimex.ir2.common.jsplugin;

import android.Manifest;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.jsplugin.Data.H5data;
import com.bravimex.ir2.common.jsplugin.callback.PluginJSCallBack;
import com.bravimex.ir2.common.jsplugin.plugin.IRCommonPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IRCustomMenuPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IRGetTokenPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IRGetUserTagPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IROpenBrowserPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IROpenWebPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IRSmartRecipesPlugin;
import com.bravimex.ir2.common.jsplugin.plugin.IRTipsAlertPlugin;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.common.utils.LogUtils2;
import com.bravimex.ir2.common.utils.SpHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface {

    /**
     * Keys read from each incoming JSON message by toObject.
     */
    public static final String FUNCNAME = "funcName";
    public static final String CLASSNAME = "className";
    public static final String PARAMETER = "parameter";
    public static final String CALLBACK = "callBack";
    /**
     * Function names compared against funcName in postMessage.
     */
    public static final String OPENWEBVIEW = "openWebView";
    public static final String SETTITLE = "setTitle";
    public static final String BACKACTION = "backAction";
    public static final String GETTOKEN = "getToken";
    public static final String COOKRECIPES = "cookRecipes";
    public static final String CHECKBIGIMAGE = "checkBigImage";
    public static final String SHOWALERT = "showAlert";
    public static final String CUSTOMMENU = "customMenu";
    public static final String SHOWLOADING = "showLoading";
    public static final String DISMISSLOADING = "dismissLoading";
    public static final String SHARE = "share";
    public static final String SAVEIMAGETOLIBRAY = "saveImageToLibray";
    public static final String SHOWSHAREVIEW = "showShareView";
    public static final String PLAYVIDEO = "playVideo";
    public static final String JUMPSMALLPROGRAM = "jumpSmallProgram";
    public static final String GETUSERINFO = "getUserInfo";
    public static final String GETUSERTAG= "getUserTag";

    /**
     * Handed to plugins that need an Activity or resources. The branches that post to the UI
     * thread or ask for permissions cast it to BaseActivity, so there it must be one.
     */
    private Context context;
    /**
     * Passed to plugins as it is, and stays null until setJSCallBack is called.
     */
    private PluginJSCallBack callBack;

    public JsInterface(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the text is not a JSON object or lacks the parameter key, because get
     * throws for a missing key. className and funcName default to an empty string and callBack to
     * "{}". A nested parameter keeps its JSON text, so {"parameter":{"url":"a"}} stores
     * {"url":"a"}.
     */
    private H5data toObject(String json) {
        H5data data = new H5data();
        try {
            JSONObject jsonObject = new JSONObject(json);
            data.setParameter(jsonObject.get(PARAMETER).toString());
            data.setClassName(jsonObject.optString(CLASSNAME));
            data.setFuncName(jsonObject.optString(FUNCNAME));
            data.setCallBack(jsonObject.optString(CALLBACK, "{}"));
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The WebView calls this on its bridge thread, not the main thread, which is why UI work below
     * is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        LogUtils2.debug(json);
        H5data data = toObject(json);
        // A message that fails to parse only shows a toast, and no answer is sent back to the
        // page.
        if (data == null) {
            ToastUtils2.showShort("数据解析错误");
            return;
        }
        if (data.getClassName().equals(IROpenWebPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(OPENWEBVIEW)) {
                IROpenWebPlugin.openWebView(data.getParameter(),callBack);
            } else if (data.getFuncName().equals(SETTITLE)) {
                IROpenWebPlugin.setTitle(data.getParameter(),callBack);
            } else if (data.getFuncName().equals(BACKACTION)) {
                IROpenWebPlugin.backAction(callBack);
            }

            // Checked outside the chain above, so getToken is also served under IROpenWebPlugin's
            // name, in the same way as under IRGetTokenPlugin.
            if (data.getFuncName().equals(GETTOKEN)) {
                IROpenWebPlugin.gettoken(data.getCallBack(), callBack);
            }
        } else if (data.getClassName().equals(IROpenBrowserPlugin.class.getSimpleName())) {
            // Any funcName under this class opens the browser, and only the parameter is passed.
            IROpenBrowserPlugin.openBrowser(context,data.getParameter());
        } else if (data.getClassName().equals(IRSmartRecipesPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(COOKRECIPES)) {
                IRSmartRecipesPlugin.cookRecipes(data.getParameter());
            } else if (data.getFuncName().equals(CHECKBIGIMAGE)) {
                IRSmartRecipesPlugin.checkBigImage(data.getParameter());
            }
        } else if (data.getClassName().equals(IRTipsAlertPlugin.class.getSimpleName())) {
            // Posted to the UI thread because this method runs on the bridge thread.
            if (data.getFuncName().equals(SHOWALERT)) {
                ((BaseActivity)context).runOnUiThread(() ->
                        IRTipsAlertPlugin.showAlert(context,data.getParameter(),data.getCallBack(),callBack));
            } else {
                // Any other funcName under this class calls the no-argument showAlert.
                IRTipsAlertPlugin.showAlert();
            }
        } else if (data.getClassName().equals(IRCustomMenuPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(CUSTOMMENU)) {

            }
        } else if (data.getClassName().equals(IRGetTokenPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(GETTOKEN)) {
                IRGetTokenPlugin.gettoken(data.getCallBack(), callBack);
            }
        } else if (data.getClassName().equals(IRCommonPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(SHOWLOADING)) {
                IRCommonPlugin.showLoading(callBack);
            } else if (data.getFuncName().equals(DISMISSLOADING)) {
                IRCommonPlugin.dismissLoading(callBack);
            } else if (data.getFuncName().equals(SHARE)) {
                IRCommonPlugin.share(context,data.getParameter(),callBack);
            } else if (data.getFuncName().equals(SAVEIMAGETOLIBRAY)) {
                // The stored flag and the permission text are read here and passed to
                // getPermissions together with the write-storage permission. The save is handed
                // over as a lambda rather than called directly.
                boolean checked = SpHelper.getInstance("permissions_checked").getBoolean("permissions_write_external_storage");
                String content = context.getString(R.string.permissions_write_external_storage_content);
                ((BaseActivity)context).runOnUiThread(() ->
                        ((BaseActivity)context).getPermissions(content, checked, ()->{
                    IRCommonPlugin.saveImageToLibray(context,data.getParameter(), callBack);
                }, false, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else if (data.getFuncName().equals(SHOWSHAREVIEW)) {
                IRCommonPlugin.showShareView(data.getParameter(), callBack);
            } else if (data.getFuncName().equals("checkFile")) {
                IRCommonPlugin.checkFile(data.getParameter());
            } else if (data.getFuncName().equals(PLAYVIDEO)) {
                IRCommonPlugin.playVideo(data.getParameter(),callBack);
            } else if (data.getFuncName().equals(JUMPSMALLPROGRAM)) {
                IRCommonPlugin.jumpSmallProgram(context,data.getParameter());
            }  else if (data.getFuncName().equals(GETUSERINFO)) {
                // Receives the page's callback name from the message along with the bridge
                // callback, as the token and user-tag calls do.
                IRCommonPlugin.getUserInfo(data.getCallBack(),callBack);
            }
        } else if (data.getClassName().equals(IRGetUserTagPlugin.class.getSimpleName())) {
            if (data.getFuncName().equals(GETUSERTAG)) {
                IRGetUserTagPlugin.getUserTag(data.getCallBack(),callBack);
            }
        }

    }

    /**
     * Replaces any earlier callback, and every message after this call uses the new one.
     */
    public void setJSCallBack(PluginJSCallBack callBack) {
        this.callBack = callBack;
    }
}
