package com.bravimex.ir2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bravimex.ir2.common.api.policy.PrivatePolicyManager;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.my.MyTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecipeLinkTest {

    private static final String DETAIL = "com.bravimex.ir2.home.ui.RecipeDetailActivity";

    /** The next screen started other than the permissions prompt, waiting up to 10 s of real time for the server. */
    private static Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && !SettingPermissionsActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void sharedRecipeLinkOpensItsDetailNowOrAfterLogin() throws Exception {
        Map<String, String> recipe = MyTestSupport.routes().recipe("link-" + System.nanoTime(), "红烧肉", "irecipe");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.example/ir_resource/ir/AppDownload?id=" + recipe.get("recipeId")));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).stream()
                .anyMatch(r -> MainNavigationActivity.class.getName().equals(r.activityInfo.name)));
        PrivatePolicyManager.getInstance().markPolicyShown("1.0");
        SpHelper.edit("show_dialog").putBoolean("show_permission_dialog", true);

        // logged out: the link waits while the login screen opens
        WriteLocalFileUtils.putIsLogin(false);
        Robolectric.buildActivity(MainNavigationActivity.class, link).setup();
        assertEquals("com.bravimex.ir2.login.ui.activities.LCLoginActivity", nextScreen().getComponent().getClassName());

        // after login the main screen opens the waiting recipe
        MyTestSupport.signIn("1", "0");
        WriteLocalFileUtils.putMonth(TimeUtils.formatYearMonth(System.currentTimeMillis()));
        Robolectric.buildActivity(MainNavigationActivity.class).setup();
        Intent detail = nextScreen();
        assertEquals(DETAIL, detail.getComponent().getClassName());
        assertEquals(recipe.get("recipeId"), detail.getStringExtra("recipesID"));
        assertTrue(detail.getBooleanExtra("isSmart", false));

        // logged in: a link that reaches the open main screen opens at once, once
        Robolectric.buildActivity(MainNavigationActivity.class, link).setup();
        assertEquals(DETAIL, nextScreen().getComponent().getClassName());
        Robolectric.buildActivity(MainNavigationActivity.class).setup();
        Flow.settle();
        Intent after = Flow.nextStarted();
        assertTrue(after == null || !DETAIL.equals(after.getComponent().getClassName()));
    }
}
