package com.bravimex.ir2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.widget.dialog.ButtomDialogView;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.cooking.CookingFinishActivity;
import com.bravimex.ir2.device.cooking.CookingMaterialActivity;
import com.bravimex.ir2.device.cooking.SmartCookingActivity;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.server.DeviceRoutes;
import com.bravimex.ir2.server.LoginRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmartCookingTest {

    /** Two heated steps of 3 and 4 seconds, as the recipe detail screen hands the recipe on. */
    public static final String RECIPE = "{\"summary\":{\"title\":\"番茄炒蛋\",\"recipeID\":\"9001\"},"
            + "\"artifacts\":{\"materials\":[{\"name\":\"番茄\",\"volume\":\"2个\"}]},"
            + "\"steps\":[{\"seqnum\":1,\"fire\":\"800\",\"date\":\"00:00:03\",\"note\":\"炒蛋\",\"auto_load\":\"0\"},"
            + "{\"seqnum\":2,\"fire\":\"1200\",\"date\":\"00:00:04\",\"note\":\"加番茄\",\"auto_load\":\"0\"}]}";

    /** Three heated steps; the first is long enough to be skipped while it cooks. */
    private static final String THREE_STEPS = "{\"summary\":{\"title\":\"青椒肉丝\",\"recipeID\":\"9002\"},"
            + "\"artifacts\":{\"materials\":[{\"name\":\"青椒\",\"volume\":\"2个\"}]},"
            + "\"steps\":[{\"seqnum\":1,\"fire\":\"800\",\"date\":\"00:00:30\",\"note\":\"热锅\",\"auto_load\":\"0\"},"
            + "{\"seqnum\":2,\"fire\":\"1200\",\"date\":\"00:00:03\",\"note\":\"炒肉丝\",\"auto_load\":\"0\"},"
            + "{\"seqnum\":3,\"fire\":\"1000\",\"date\":\"00:00:03\",\"note\":\"加青椒\",\"auto_load\":\"0\"}]}";

    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    @Test
    public void twoStepRecipeCooksToTheFinishScreenWhereItIsFavourited() throws Exception {
        DeviceRoutes.smartRecipe(TestApp.server(), "9001", "番茄炒蛋");
        LoginRoutes.User user = MyTestSupport.signIn("1", "2");
        StubCooker cooker = Cookers.connectedSaved();
        SmartCookingActivity cooking = startCooking();
        Cookers.runUntil(() -> cooker.fun == 10087 && cooker.level == 8 && cooker.timer == 3);

        // the cooker pauses at the end of step 1; the step-done sheet leads to step 2
        Cookers.runUntil(() -> stepDone() != null);
        stepDone().findViewById(R.id.next_step_ll).performClick();
        Cookers.runUntil(() -> cooker.step == 2 && cooker.level == 12);
        assertEquals("2/2", ((TextView) cooking.findViewById(R.id.recipes_setp_tv)).getText().toString());

        // after the last step the app puts the cooker on standby and shows the finish screen
        CookingFinishActivity finish = Flow.next(CookingFinishActivity.class);
        assertEquals(0, cooker.state);
        assertFalse(BaseApplication.getInstance().isSmartCooking());
        assertEquals("番茄炒蛋", ((TextView) finish.findViewById(R.id.cooking_finish_tv)).getText().toString());
        Cookers.runUntil(() -> TestApp.server().logs.containsKey("finishIrecipeEvent"));
        List<Map<String, String>> finished = TestApp.server().logs.get("finishIrecipeEvent");
        assertEquals("9001", finished.get(finished.size() - 1).get("recipeID"));

        // the recipe is favourited on the finish screen and kept with the user's favourites
        finish.findViewById(R.id.collection_ll).performClick();
        Cookers.runUntil(() -> MyTestSupport.mine(user).favourites.contains("9001"));
        Cookers.runUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void linkLostMidCookingIsShownAndOnReturnTheAppOffersToGoOn() throws Exception {
        StubCooker cooker = Cookers.connectedSaved();
        SmartCookingActivity cooking = startCooking();
        Cookers.runUntil(() -> cooker.state == 1 && cooker.level == 8);
        View lost = cooking.findViewById(R.id.exception_layout);

        cooker.goAway();
        Cookers.runUntil(() -> lost.getVisibility() == View.VISIBLE);

        cooker.comeBack();
        Cookers.runUntil(() -> shown("连接已恢复，是否继续智能烹饪？"));
        assertEquals(View.GONE, lost.getVisibility());
    }

    @Test
    public void leftDuringCookingTheFloatingTimerCountsGoesOnToStep2AndLeadsBack() throws Exception {
        Cookers.newFloatView();
        StubCooker cooker = Cookers.connectedSaved();
        ActivityController<SmartCookingActivity> cooking = cookingScreen();
        Cookers.runUntil(() -> cooker.state == 1 && cooker.level == 8);
        ShadowSettings.setCanDrawOverlays(true);

        cooking.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(cooking.get().isFinishing());
        cooking.pause().stop().destroy();
        FloatView floatView = FloatView.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(floatView.isShowing());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
        View timer = windows.get(windows.size() - 1);
        TextView time = timer.findViewById(R.id.working_device_time);
        Cookers.runUntil(() -> time.getText().toString().matches("00:00:0[0-2]"));

        Cookers.runUntil(() -> stepDone() != null);
        stepDone().findViewById(R.id.next_step_ll).performClick();
        Cookers.runUntil(() -> cooker.step == 2 && cooker.level == 12);

        timer.performClick();
        assertFalse(floatView.isShowing());
        assertEquals("2/2", ((TextView) Flow.next(SmartCookingActivity.class).findViewById(R.id.recipes_setp_tv)).getText().toString());
    }

    @Test
    public void afterSkippingAStepTheNextStepsEndStillShowsTheStepDoneSheet() throws Exception {
        StubCooker cooker = Cookers.connectedSaved();
        SmartCookingActivity cooking = startCooking(THREE_STEPS);
        Cookers.runUntil(() -> cooker.state == 1 && cooker.level == 8);

        // step 1 is skipped from the top button; the cooker goes on with step 2
        cooking.findViewById(R.id.top_next_step_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();
        Cookers.runUntil(() -> cooker.step == 2 && cooker.level == 12);
        assertEquals("2/3", ((TextView) cooking.findViewById(R.id.recipes_setp_tv)).getText().toString());

        // when step 2 ends the step-done sheet leads on to step 3
        Cookers.runUntil(() -> stepDone() != null);
        stepDone().findViewById(R.id.next_step_ll).performClick();
        Cookers.runUntil(() -> cooker.step == 3 && cooker.level == 10);
    }

    private static SmartCookingActivity startCooking() throws InterruptedException {
        return cookingScreen().get();
    }

    private static SmartCookingActivity startCooking(String recipe) throws InterruptedException {
        return cookingScreen(recipe).get();
    }

    private static ActivityController<SmartCookingActivity> cookingScreen() throws InterruptedException {
        return cookingScreen(RECIPE);
    }

    private static ActivityController<SmartCookingActivity> cookingScreen(String recipe) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookingMaterialActivity.class).putExtra("recipe", recipe);
        CookingMaterialActivity materials = Robolectric.buildActivity(CookingMaterialActivity.class, intent).setup().get();
        materials.findViewById(R.id.next_step_ll).performClick();
        return Robolectric.buildActivity(SmartCookingActivity.class, Flow.nextStarted()).setup();
    }

    private static Dialog stepDone() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ButtomDialogView && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
