package com.bravimex.ir2.my.ui.setting;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.choose;
import static com.bravimex.ir2.my.MyTestSupport.confirm;
import static com.bravimex.ir2.my.MyTestSupport.idle;
import static com.bravimex.ir2.my.MyTestSupport.nextStarted;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.share.ShareDialogFragment;
import com.bravimex.ir2.common.widget.dialog.CancellationAccountDialog;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.device.SmartCookingTest;
import com.bravimex.ir2.device.cooking.SmartCookingActivity;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.WebRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity open() {
        SettingActivity.startActivity();
        return started(SettingActivity.class);
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccountAndOpensEachRow() {
        LoginRoutes.User user = signIn("1", "2");
        SettingActivity activity = open();
        assertEquals("会员卡号登录：" + user.ada, text(activity, R.id.account_setting));
        assertEquals("小厨", text(activity, R.id.name_setting));
        assertEquals("版本号:1.0", text(activity, R.id.versions_setting));

        int[] rows = {R.id.enter_userinfo_setting, R.id.sale_service_setting, R.id.relation_setting,
                R.id.feedback_setting, R.id.system_permissions};
        Class<?>[] screens = {UserInfoSettingActivity.class, SaleServiceSettingActivity.class,
                RelationSettingActivity.class, FeedbackSettingActivity.class, SystemPermissionsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        activity.findViewById(R.id.question_setting).performClick();
        assertEquals(IrUrls.commonProblemUrl, nextStarted().getStringExtra("weburl"));
        activity.findViewById(R.id.comment_setting).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());

        activity.findViewById(R.id.recommend_friends_setting).performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
        activity.findViewById(R.id.account_cancellation_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CancellationAccountDialog);
    }

    @Test
    public void ugcRowAsksForTheAuthorizationOnce() throws Exception {
        LoginRoutes.User user = signIn("1", "0");
        SettingActivity activity = open();
        until(() -> "未授权".equals(text(activity, R.id.ugc_author_statement_state)));

        activity.findViewById(R.id.ugc_author_statement_ll).performClick();
        idle();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ugc_protocol_select_cb)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ugc_authorization_ok_btn).performClick();
        until(() -> "已授权".equals(text(activity, R.id.ugc_author_statement_state)));
        assertTrue(WebRoutes.of(TestApp.server()).ugcGranted.contains(user.userId));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        signIn("1", "2");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[40960]);
        }
        SettingActivity activity = open();
        assertTrue(text(activity, R.id.cache_size_setting).startsWith("40."));

        activity.findViewById(R.id.clear_cache_setting).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertFalse(cached.exists());
        assertEquals("0.0KB", text(activity, R.id.cache_size_setting));
    }

    @Test
    public void logoutForgetsTheLogin() {
        signIn("1", "2");
        SettingActivity activity = open();
        activity.findViewById(R.id.btn_quit_login_setting).performClick();
        choose(0);
        assertFalse(ReadLocalFileUtils.getIsLogin());
        assertEquals("", ReadLocalFileUtils.getUserId());
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutDuringSmartCookingPutsTheCookerOnStandbyAndClosesTheFloatingTimer() throws Exception {
        Cookers.newFloatView();
        signIn("1", "2");
        StubCooker cooker = Cookers.connectedSaved();
        SmartCookingActivity cooking = Robolectric.buildActivity(SmartCookingActivity.class,
                new Intent().putExtra("recipe", SmartCookingTest.RECIPE)).setup().get();
        Cookers.runUntil(() -> cooker.state == 1 && BaseApplication.getInstance().isSmartCooking());
        ShadowSettings.setCanDrawOverlays(true);
        cooking.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        FloatView floatView = FloatView.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(floatView.isShowing());
        SettingActivity activity = open();
        activity.findViewById(R.id.btn_quit_login_setting).performClick();
        choose(0);
        confirm();
        Cookers.runUntil(() -> cooker.state == 0);
        assertFalse(BaseApplication.getInstance().isSmartCooking());
        assertFalse(floatView.isShowing());
        assertFalse(ReadLocalFileUtils.getIsLogin());
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity", nextStarted().getComponent().getClassName());
        Cookers.newBus();
    }
}
