package com.bravimex.ir2.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bravimex.ir2.common.data.bean.WxUpdata;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.RouteUtils;
import com.bravimex.ir2.login.contract.WXContract;
import com.bravimex.ir2.login.presenter.WXPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welnodor.logincenter.model.WeChatBackEvent;

/**
 * WeChat's answer to the app's SendAuth requests. WeChat starts this screen, the SDK checks the
 * intent and hands the answer to onResp. An authorization for state "ir_wx_bind" binds WeChat to
 * the signed-in user; any other is a login: the code goes, as a sticky WeChatBackEvent, to the
 * login-center screen. A refusal or cancel is posted as WxUpdata.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WXContract.View {

    private IWXAPI iwxapi;
    private WXPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        presenter = new WXPresenter(this, this);
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if ("ir_wx_bind".equals(auth.state)) {
                presenter.bindWechat(auth.code);
            } else {
                EventBusUtils.postSticky(new WeChatBackEvent(auth.code));
            }
        } else {
            WxUpdata updata = new WxUpdata();
            updata.setCancel(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL);
            updata.setLoginFailedMsg(resp.errStr);
            EventBusUtils.post(updata);
        }
        finish();
    }

    /**
     * WXPresenter stored the login of a user whose phone is bound
     */
    @Override
    public void onSuccess() {
        RouteUtils.navigate("/main/MainNavigationActivity");
    }

    /**
     * WeChat is bound; the profile screen refreshes its WeChat row on WxUpdata
     */
    @Override
    public void bind() {
        EventBusUtils.post(new WxUpdata());
    }

    @Override
    public void fail(String error) {
        WxUpdata updata = new WxUpdata();
        updata.setLoginFailedMsg(error);
        EventBusUtils.post(updata);
    }

    @Override
    public void setPresenter(WXContract.Presenter presenter) {

    }
}
