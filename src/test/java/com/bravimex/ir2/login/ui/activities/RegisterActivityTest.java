package com.bravimex.ir2.login.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerNeedsTheAgreementThenSignsInAndOpensProfile() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        LoginActivityTest.smsCode(register, R.id.register_user, R.id.register_password, R.id.bnt_register_send, "13800000011");
        assertFalse(register.findViewById(R.id.btn_next).isEnabled());
        ((CheckBox) register.findViewById(R.id.check_register)).setChecked(true);
        assertTrue(register.findViewById(R.id.btn_next).isEnabled());
        register.findViewById(R.id.btn_next).performClick();

        assertEquals(UserInfoActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        assertTrue(ReadLocalFileUtils.getIsLogin());
        assertEquals("13800000011", LoginActivityTest.routes().user(ReadLocalFileUtils.getToken()).phone);

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        LoginActivityTest.smsCode(again, R.id.register_user, R.id.register_password, R.id.bnt_register_send, "13800000011");
        ((CheckBox) again.findViewById(R.id.check_register)).setChecked(true);
        again.findViewById(R.id.btn_next).performClick();
        Flow.settle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }
}
