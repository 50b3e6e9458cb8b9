package com.bravimex.ir2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.home.HomeFragment;
import com.bravimex.ir2.common.widget.dialog.ExitBottomDialog;
import com.bravimex.ir2.common.widget.dialog.FloatWindowDialog;
import com.bravimex.ir2.common.widget.dialog.PrivatePolicyDialog;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.main.service.VMDaemonService;
import com.tk.mediapicker.ui.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughGuideConsentAndPermissionsToLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = Flow.next(GuideActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof PrivatePolicyDialog);
        policy.findViewById(R.id.dialog_ok_btn).performClick();

        ((ViewPager) guide.findViewById(R.id.guide_img)).setCurrentItem(2);
        View ok = guide.findViewById(R.id.guide_dialog_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();

        SettingPermissionsActivity permissions = Flow.next(SettingPermissionsActivity.class);
        ((CheckBox) permissions.findViewById(R.id.checkbox_05)).setChecked(true);
        permissions.findViewById(R.id.btn_agree).performClick();
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity", Flow.nextStarted().getComponent().getClassName());

        // the overlay was allowed, so the app asks for it rather than only pointing to the settings
        permissions.addFloatWindowPermission();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FloatWindowDialog);
    }

    @Test
    public void maintenanceTextSendsToMaintenanceScreen() throws Exception {
        TestApp.server().updatePage = "true";
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Flow.next(SystemMaintainActivity.class);
        } finally {
            TestApp.server().updatePage = "false";
        }
    }

    @Test
    public void declinedPrivacyOffersExit() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitBottomDialog);
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(guide.isFinishing());
        assertNull(Flow.nextStarted());
    }

    @Test
    public void storedLoginReachesMainScreenWithItsFourTabs() throws Exception {
        WriteLocalFileUtils.putAppFirst(true);
        WriteLocalFileUtils.putIsLogin(true);
        WriteLocalFileUtils.putMonth(TimeUtils.formatYearMonth(System.currentTimeMillis()));
        PrivatePolicyManager.getInstance().markPolicyShown("1.0");
        SpHelper.edit("show_dialog").putBoolean("show_permission_dialog", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainNavigationActivity main = Flow.next(MainNavigationActivity.class);
        Flow.settle();
        assertEquals(VMDaemonService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
        // no overlay choice was stored: only the hint to allow it in the settings
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PermissionsDialog));

        ViewPager pager = main.findViewById(R.id.container_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(0) instanceof HomeFragment);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(4, navigation.getMenu().size());

        // the mall item opens the mall's web page when WeChat is absent, and stays on the page shown
        navigation.setSelectedItemId(R.id.navigation_mall);
        Intent mall = Flow.nextStarted();
        assertEquals(Intent.ACTION_VIEW, mall.getAction());
        assertEquals(TestApp.server().url() + "mall", mall.getDataString());
        assertEquals(0, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.navigation_my);
        assertEquals(3, pager.getCurrentItem());

        // back twice exits
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedOutMainScreenSendsToLogin() throws Exception {
        Robolectric.buildActivity(MainNavigationActivity.class).setup();
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity", Flow.nextStarted().getComponent().getClassName());
    }
}
