package com.bravimex.ir2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.helper.SessionHelper;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.main.MainNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void loginOfAnEarlierMonthSendsTheMainScreenToLogin() throws Exception {
        WriteLocalFileUtils.putIsLogin(true);
        assertFalse(SessionHelper.checkLoginAndResetIfNewMonth());

        WriteLocalFileUtils.putMonth("2000-01");
        Robolectric.buildActivity(MainNavigationActivity.class).setup();
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity",
                Flow.nextStarted().getComponent().getClassName());
        assertFalse(ReadLocalFileUtils.getIsLogin());
        assertTrue(SessionHelper.checkLoginAndResetIfNewMonth());
    }
}
