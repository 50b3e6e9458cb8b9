package com.welnodor.logincenter.module.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginCenterRoutes;
import com.welnodor.logincenter.R;
import com.welnodor.logincenter.module.securitycenter.login.LoginManageActivity;
import com.welnodor.logincenter.utils.AESHelper;
import com.welnodor.logincenter.widget.VerificationCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterMainActivityTest {

    private static void enter(Dialog dialog, String digits) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.txt_pin_entry)).setText(digits);
        dialog.findViewById(R.id.submit_btn).performClick();
        Flow.settle();
    }

    @Test
    public void idCardDigitsOpenTheCentreAndLoginManageShowsTheAccount() throws Exception {
        LoginCenterRoutes.of(TestApp.server()).idCards.put("8800111", "110101199001011234");
        SPUtils.getInstance().put("data_login_ada", AESHelper.Encrypt("8800111"));
        Intent intent = new Intent().putExtra(SecurityCenterMainActivity.TAG_ADA, "8800111");
        SecurityCenterMainActivity centre = Robolectric.buildActivity(SecurityCenterMainActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VerificationCodeDialog);

        enter(dialog, "011230");
        assertEquals(centre.getString(R.string.sc_text_check_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        enter(dialog, "011234");
        assertFalse(dialog.isShowing());

        centre.findViewById(R.id.login_manage_ll).performClick();
        LoginManageActivity manage = Flow.next(LoginManageActivity.class);
        assertEquals("8800111", ((android.widget.TextView) manage.findViewById(R.id.user_ada_tv)).getText().toString());
    }
}
