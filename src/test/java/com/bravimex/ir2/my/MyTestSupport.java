package com.bravimex.ir2.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.data.bean.login.LoginResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.MyRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.UUID;

/** A signed-in user on the server stand-in and the stored login, and waiting for the looper. */
public final class MyTestSupport {

    private MyTestSupport() {
    }

    /** A new account, signed in on the stand-in and stored as the app's login. */
    public static LoginRoutes.User signIn(String type, String status) {
        LoginRoutes login = LoginRoutes.of(TestApp.server());
        LoginRoutes.User user = login.account("ada" + UUID.randomUUID().toString().substring(0, 8), "pw");
        user.nickName = "小厨";
        String token = UUID.randomUUID().toString();
        TestApp.server().tokens.add(token);
        login.byToken.put(token, user);
        LoginResponse stored = new LoginResponse();
        stored.setToken(token);
        stored.setUserId(user.userId);
        stored.setAda(user.ada);
        stored.setNickName(user.nickName);
        stored.setType(type);
        stored.setStatus(status);
        WriteLocalFileUtils.saveLogin(stored);
        WriteLocalFileUtils.putIsLogin(true);
        return user;
    }

    public static MyRoutes.Mine mine(LoginRoutes.User user) {
        return routes().of(user);
    }

    public static MyRoutes routes() {
        return MyRoutes.of(TestApp.server());
    }

    /** A recipe in the stand-in's catalogue with a fresh id. */
    public static Map<String, String> recipe(String title, String recipeType) {
        return routes().recipe(UUID.randomUUID().toString(), title, recipeType);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity the app last started, built from its intent and shown. */
    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The title a BaseTitleBarActivity shows. */
    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    /** Taps the right button of the MBaseSimpleDialog on screen. */
    public static void confirm() {
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
    }

    /** Taps an item of the MBaseBottomDialog on screen. */
    public static void choose(int position) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
