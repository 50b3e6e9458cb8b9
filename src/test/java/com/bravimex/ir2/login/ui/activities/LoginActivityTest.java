package com.bravimex.ir2.login.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.login.R;
import com.bravimex.ir2.server.LoginRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String MAIN = "com.bravimex.ir2.main.MainNavigationActivity";

    static LoginRoutes routes() {
        return LoginRoutes.of(TestApp.server());
    }

    /** Types the phone, asks for the code and types the code the server sent. */
    static void smsCode(android.app.Activity screen, int phoneId, int codeId, int sendId, String phone) throws Exception {
        ((EditText) screen.findViewById(phoneId)).setText(phone);
        screen.findViewById(sendId).performClick();
        Flow.settle();
        ((EditText) screen.findViewById(codeId)).setText(routes().smsCodes.get(phone));
    }

    @Test
    public void smsLoginOfReturningUserReachesMainScreen() throws Exception {
        LoginRoutes.User user = routes().account("A-sms", "x");
        user.phone = "13800000001";
        user.profileDone = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.login_auth_tab).performClick();
        smsCode(login, R.id.login_user, R.id.login_password, R.id.bnt_send, user.phone);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();

        assertEquals(MAIN, Flow.nextStarted().getComponent().getClassName());
        assertTrue(ReadLocalFileUtils.getIsLogin());
        assertEquals(user, routes().user(ReadLocalFileUtils.getToken()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountLoginOfFirstTimeUserOpensProfile() throws Exception {
        routes().account("7000001", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.login_user)).setText("7000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();

        assertEquals(UserInfoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        assertEquals("7000001", ReadLocalFileUtils.getAda());
        assertNotNull(routes().user(ReadLocalFileUtils.getToken()));
    }

    @Test
    public void wrongPasswordEmptyPhoneAndWrongCodeShowTheirMessages() throws Exception {
        routes().account("7000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user)).setText("7000002");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        Flow.settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.login_auth_tab).performClick();
        login.findViewById(R.id.bnt_send).performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        smsCode(login, R.id.login_user, R.id.login_password, R.id.bnt_send, "13800000002");
        String sent = routes().smsCodes.get("13800000002");
        ((EditText) login.findViewById(R.id.login_password)).setText("000000".equals(sent) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        Flow.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(ReadLocalFileUtils.getIsLogin());
        assertNull(Flow.nextStarted());
    }

    @Test
    public void wechatAsksForWeChatAndBindPhoneBindsTheWeChatAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_wx).performClick();
        // no WeChat on this machine: the SDK says so and the app asks to install it
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先安装微信", ((TextView) dialog.findViewById(R.id.dialog_login_title)).getText().toString());

        // what WXPresenter stores for a WeChat account without a phone before it opens this screen
        WriteLocalFileUtils.putOpenId("wx-code-1");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        smsCode(bind, R.id.binding_phone, R.id.binding_password, R.id.bnt_binding_send, "13800000003");
        bind.findViewById(R.id.btn_next).performClick();

        assertEquals(UserInfoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        LoginRoutes.User user = routes().user(ReadLocalFileUtils.getToken());
        assertEquals("wx-code-1", user.openId);
        assertEquals("13800000003", user.phone);
    }

    @Test
    public void forgotInfoOpensPhoneCheckAndForgotAccountOpensProtocolPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forget_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.forget_phone).performClick();
        assertEquals(ForgetInfoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());

        login.findViewById(R.id.btn_forget_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.forget_account).performClick();
        ProtocolActivity page = Flow.next(ProtocolActivity.class);
        assertEquals("忘记星河密码", ((TextView) page.findViewById(R.id.bar_title)).getText().toString());
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.common_webveiw))
                .getLastLoadedUrl().endsWith("method=toForgetAda"));
    }
}
