package com.bravimex.ir2.login.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.host.WeChat;
import com.bravimex.ir2.main.MainNavigationActivity;
import com.bravimex.ir2.server.LoginCenterRoutes;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.StubServer;
import com.welnodor.logincenter.R;

import com.welnodor.logincenter.data.AppModule;
import com.welnodor.logincenter.model.DbLockInfo;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.utils.SQLUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LCLoginActivityTest {

    @Before
    public void noStoredBinding() {
        // the lock table outlives a test in this sandbox; a binding would choose biometric login
        SQLUtil.createDB().deleteAll(DbLockInfo.class);
        EventBus.getDefault().removeAllStickyEvents();
    }

    private LCLoginActivity open() throws InterruptedException {
        // the route that the main screen, the settings and the permission screen send
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        LCLoginActivity activity = Flow.next(LCLoginActivity.class);
        Flow.settle();
        return activity;
    }

    private static void loggedIn(LCLoginActivity activity) throws InterruptedException {
        assertTrue(loggedInTo(activity).contains(MainNavigationActivity.class.getName()));
    }

    /**
     * Runs until the login screen closes, then gives the screens started (not started here: the
     * main screen's tabs would load on into later tests).
     */
    private static java.util.List<String> loggedInTo(LCLoginActivity activity) throws InterruptedException {
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Flow.settle();
        }
        assertTrue(activity.isFinishing());
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    /** Gives the server time to answer; the login screen stays. */
    private static void stays(LCLoginActivity activity) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Flow.settle();
        }
        assertFalse(activity.isFinishing());
    }

    /** Runs the looper until the condition holds (the server answers in real time). */
    private static void fill(LCLoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void adaLoginChecksTheJwtAndReachesMainScreen() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800123", "secret88");
        LoginRoutes.of(TestApp.server()).account("8800123", "x").profileDone = true;
        int tokens = lc.appTokens.size();
        // the app token expires right after the login's answer: the ticket's JWT fetch gets 401,
        // and HttpService fetches a new token and asks again
        StubServer.Route ada = TestApp.server().routes.get("auth/login/ada");
        TestApp.server().routes.put("auth/login/ada", call -> {
            Object reply = ada.reply(call);
            if (reply instanceof java.util.Map && Boolean.TRUE.equals(((java.util.Map<?, ?>) reply).get("success"))) {
                lc.appTokens.clear();
            }
            return reply;
        });
        try {
            LCLoginActivity activity = open();
            assertTrue(lc.appTokens.size() > tokens);
            fill(activity, R.id.user_ada_edt, "8800123");
            fill(activity, R.id.user_password_edt, "secret8");
            ((CheckBox) activity.findViewById(R.id.xieyi_cb)).setChecked(true);
            activity.findViewById(R.id.btn_login_ada).performClick();
            stays(activity);
            assertEquals("参数效验失败", ShadowToast.getTextOfLatestToast()); // errcode 0899001

            fill(activity, R.id.user_password_edt, "secret88");
            activity.findViewById(R.id.btn_login_ada).performClick();
            loggedIn(activity);
            assertEquals(1, lc.appTokens.size());
            // the account is kept encrypted, each time under a fresh IV
            String stored = SPUtils.getInstance().getString("data_login_ada");
            assertEquals("8800123", AESHelper.Decrypt(stored));
            assertFalse(stored.equals(AESHelper.Encrypt("8800123")));
        } finally {
            TestApp.server().routes.put("auth/login/ada", ada);
        }
        // user/jwtLogin signed in the account the JWT names
        assertTrue(LoginRoutes.of(TestApp.server()).byToken.values().stream().anyMatch(u -> "8800123".equals(u.ada)));
    }

    @Test
    public void jwtSignedWithAnotherKeyIsRefused() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800456", "secret88");
        java.security.KeyPair published = lc.signingKey;
        lc.signingKey = LoginCenterRoutes.newKey();
        try {
            LCLoginActivity activity = open();
            fill(activity, R.id.user_ada_edt, "8800456");
            fill(activity, R.id.user_password_edt, "secret88");
            ((CheckBox) activity.findViewById(R.id.xieyi_cb)).setChecked(true);
            activity.findViewById(R.id.btn_login_ada).performClick();
            stays(activity);
            assertEquals(activity.getString(R.string.text_server_err), ShadowToast.getTextOfLatestToast());
        } finally {
            lc.signingKey = published;
        }
    }

    @Test
    public void firstPhoneLoginTakesOnlyTheSentSmsCodeAndOpensTheProfile() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.phones.put("13900001111", "8800321");

        LCLoginActivity activity = open();
        activity.findViewById(R.id.rdbtn2).performClick();
        fill(activity, R.id.user_phone_num_edt, "13900001111");
        activity.findViewById(R.id.tv_get_sms_code).performClick();
        Flow.settle();
        String code = lc.smsCodes.get("13900001111");
        assertEquals(activity.getString(R.string.text_auth_code_sent), ShadowToast.getTextOfLatestToast());
        View page = (View) activity.findViewById(R.id.btn_login_phone).getParent();
        ((CheckBox) page.findViewById(R.id.xieyi_cb)).setChecked(true);

        fill(activity, R.id.sms_code_edt, code.equals("000000") ? "000001" : "000000");
        activity.findViewById(R.id.btn_login_phone).performClick();
        stays(activity);
        assertEquals("参数效验失败", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_get_sms_code).performClick();
        Flow.settle();
        fill(activity, R.id.sms_code_edt, lc.smsCodes.get("13900001111"));
        activity.findViewById(R.id.btn_login_phone).performClick();
        assertTrue(loggedInTo(activity).contains(UserInfoActivity.class.getName()));
        assertTrue(LoginRoutes.of(TestApp.server()).byToken.values().stream().anyMatch(u -> "8800321".equals(u.ada)));
    }

    /**
     * Opens the login screen with WeChat installed, accepts the terms and taps WeChat, which the app
     * hands over to; WeChat answers with the code through WXEntryActivity.
     */
    private LCLoginActivity signInWithWeChat(String code) throws Exception {
        WeChat.install();
        LCLoginActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.xieyi_cb)).setChecked(true);
        activity.findViewById(R.id.iv_wechat_login).performClick();
        boolean toWeChat = false;
        for (Intent next = Flow.nextStarted(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            toWeChat |= "com.tencent.mm".equals(next.getComponent().getPackageName());
        }
        assertTrue(toWeChat);
        WeChat.replyAuth(code, "ir_wx_login");
        Flow.next(com.bravimex.ir2.wxapi.WXEntryActivity.class);
        return activity;
    }

    @Test
    public void wechatCodeOfABoundAccountLogsIn() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.wechatBindings.put("union-7", "8800777");
        lc.wechatCodes.put("wx-code-7", "union-7");
        LoginRoutes.of(TestApp.server()).account("8800777", "x").profileDone = true;

        LCLoginActivity activity = signInWithWeChat("wx-code-7");
        // one login: the legacy WeChat login would open BindPhoneActivity beside it
        java.util.List<String> started = loggedInTo(activity);
        assertTrue(started.contains(MainNavigationActivity.class.getName()));
        assertFalse(started.contains(BindPhoneActivity.class.getName()));
        assertTrue(LoginRoutes.of(TestApp.server()).byToken.values().stream().anyMatch(u -> "8800777".equals(u.ada)));
    }

    @Test
    public void weChatOfNoAccountIsBoundByTheNextAccountLogin() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800778", "secret88");
        lc.wechatCodes.put("wx-code-8", "union-8");
        LoginRoutes.of(TestApp.server()).account("8800778", "x").profileDone = true;
        try {
            LCLoginActivity activity = signInWithWeChat("wx-code-8");
            Flow.until(() -> activity.findViewById(R.id.tv_login_hint).isShown());
            assertTrue(activity.findViewById(R.id.tv_login_hint).isShown());
            assertFalse(activity.findViewById(R.id.ll_wechat_outsize).isShown());

            fill(activity, R.id.user_ada_edt, "8800778");
            fill(activity, R.id.user_password_edt, "secret88");
            activity.findViewById(R.id.btn_login_ada).performClick();
            loggedIn(activity);
            assertEquals("8800778", lc.wechatBindings.get("union-8"));
        } finally {
            AppModule.getInstance().unionId = null;
        }
    }

    @Test
    public void weChatOfTwoHouseholdsSignsInTheChosenOneAndBindsIt() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.households.put("union-9", java.util.Arrays.asList("8800901", "8800902"));
        lc.wechatCodes.put("wx-code-9", "union-9");
        LoginRoutes.of(TestApp.server()).account("8800902", "x").profileDone = true;

        LCLoginActivity activity = signInWithWeChat("wx-code-9");
        Flow.until(() -> activity.findViewById(R.id.ll_select_house) != null);
        android.view.ViewGroup houses = activity.findViewById(R.id.ll_select_house);
        assertEquals(3, houses.getChildCount()); // the heading and one button a household
        assertEquals("用户8800902", ((TextView) houses.getChildAt(2)).getText().toString());
        houses.getChildAt(2).performClick();
        loggedIn(activity);
        assertEquals("8800902", lc.wechatBindings.get("union-9"));
    }


    @Test
    public void gestureSetAfterLoginSignsInWithoutPasswordNextTime() throws Exception {
        AppModule.getInstance().pwdFreeLogin = true;
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("8800555", "secret88");
        LoginRoutes.of(TestApp.server()).account("8800555", "x").profileDone = true;
        try {
            LCLoginActivity activity = open();
            fill(activity, R.id.user_ada_edt, "8800555");
            fill(activity, R.id.user_password_edt, "secret88");
            ((CheckBox) activity.findViewById(R.id.xieyi_cb)).setChecked(true);
            activity.findViewById(R.id.btn_login_ada).performClick();
            Flow.settle();
            // the guide to set a gesture: the same pattern twice binds this device
            draw(activity, 0, 1, 2, 5, 8);
            draw(activity, 0, 1, 2, 5, 8);
            loggedIn(activity);
            assertTrue(lc.equipment.containsValue("8800555/2"));
            // the pattern is kept hashed, not as its cell numbers
            assertFalse(com.blankj.utilcode.util.SPUtils.getInstance().getString("gesture_pattern").contains("01258"));

            LCLoginActivity again = open();
            draw(again, 0, 1, 2, 5);
            Dialog wrong = ShadowDialog.getLatestDialog();
            assertEquals(again.getString(R.string.lc_text_auth_error_hint),
                    ((TextView) wrong.findViewById(R.id.id_tv_common_dialog_content)).getText().toString());
            stays(again);
            wrong.findViewById(R.id.id_btn_common_dialog_confirm).performClick();
            Flow.settle();
            draw(again, 0, 1, 2, 5, 8);
            loggedIn(again);
        } finally {
            AppModule.getInstance().pwdFreeLogin = false;
        }
    }

    /** A device bound for fingerprint login of the account, with a finger enrolled. */
    private static ShadowFingerprintManager boundFingerprint(String ada) throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        LoginRoutes.of(TestApp.server()).account(ada, "x").profileDone = true;
        DbLockInfo lock = new DbLockInfo();
        lock.setHasBind(true);
        lock.setFingerprint(true);
        lock.setJwt(lc.jwt(ada));
        lock.setUserName(AESHelper.Encrypt("张三"));
        SQLUtil.createDB().save(lock);
        lc.equipment.put(HttpService.GetEquipmentID(), ada + "/0");
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        return fingerprint;
    }

    @Test
    public void boundFingerprintSignsInWithTheStoredJwt() throws Exception {
        ShadowFingerprintManager fingerprint = boundFingerprint("8800666");
        LCLoginActivity activity = open();
        assertEquals("欢迎您，张*", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        fingerprint.authenticationSucceeds();
        loggedIn(activity);
    }

    @Test
    public void fingerprintOfADeviceTheServerForgotIsSetUpAgainWithTheStoredJwt() throws Exception {
        ShadowFingerprintManager fingerprint = boundFingerprint("8800669");
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.equipment.clear(); // the server forgot this device: errcode 0899008, set up again
        LCLoginActivity activity = open();
        fingerprint.authenticationSucceeds();
        Flow.settle();
        View setup = (View) activity.findViewById(R.id.skip_setting_fingerprint_tv).getParent();
        assertTrue(setup.isShown());
        setup.findViewById(R.id.fingerprint_imv).performClick();
        fingerprint.authenticationSucceeds();
        Flow.settle();
        assertEquals("8800669/0", lc.equipment.get(HttpService.GetEquipmentID()));

        // the binding is stored: the next start asks for the finger, which signs in
        LCLoginActivity again = open();
        assertTrue(again.findViewById(R.id.fingerprint_imv).isShown());
        fingerprint.authenticationSucceeds();
        loggedIn(again);
    }

    @Test
    public void fourthRejectedFingerLocksFingerprintAndOffersTheNormalLogin() throws Exception {
        ShadowFingerprintManager fingerprint = boundFingerprint("8800668");
        LCLoginActivity activity = open();
        for (int tries = 1; tries <= 3; tries++) {
            fingerprint.authenticationFails();
            Flow.settle();
            assertEquals(activity.getString(R.string.lc_text_auth_error_hint), dialogText());
            ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_common_dialog_confirm).performClick();
            activity.findViewById(R.id.fingerprint_imv).performClick();
        }
        fingerprint.authenticationFails();
        Flow.settle();
        assertEquals(activity.getString(R.string.lc_text_morethan_count_hint), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_common_dialog_confirm).performClick();
        Flow.settle();
        assertTrue(activity.findViewById(R.id.user_ada_edt).isShown());
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_common_dialog_content)).getText().toString();
    }

    /** Draws through the given dots (row * 3 + column) of the shown gesture pad. */
    private static void draw(LCLoginActivity activity, int... cells) throws InterruptedException {
        View pad = activity.findViewById(R.id.lock_pattern);
        float w = pad.getWidth() / 3f;
        float h = pad.getHeight() / 3f;
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = (cells[i] % 3 + 0.5f) * w;
            float y = (cells[i] / 3 + 0.5f) * h;
            MotionEvent event = MotionEvent.obtain(0, i, action, x, y, 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
        Flow.settle();
    }
}
