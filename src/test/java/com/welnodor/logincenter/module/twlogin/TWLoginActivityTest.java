package com.welnodor.logincenter.module.twlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginCenterRoutes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnodor.logincenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TWLoginActivityTest {

    @Test
    public void adaLoginReturnsTheCheckedJwtToItsCaller() throws Exception {
        LoginCenterRoutes lc = LoginCenterRoutes.of(TestApp.server());
        lc.accounts.put("7700123", "secret77");
        TWLoginActivity activity = Robolectric.buildActivity(TWLoginActivity.class).setup().get();
        Flow.settle();

        ((EditText) activity.findViewById(R.id.user_ada_edt)).setText("7700123");
        ((EditText) activity.findViewById(R.id.user_password_edt)).setText("secret77");
        View page = (View) activity.findViewById(R.id.btn_login_ada).getParent();
        ((CheckBox) page.findViewById(R.id.xieyi_cb)).setChecked(true);
        activity.findViewById(R.id.btn_login_ada).performClick();
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            Flow.settle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject result = new JsonParser().parse(shadowOf(activity).getResultIntent().getStringExtra("login_result_data")).getAsJsonObject();
        assertEquals("0", result.get("errcode").getAsString());
        String jwt = result.getAsJsonObject("result").get("jwtToken").getAsString();
        assertTrue(lc.jwts.contains(jwt));
    }
}
