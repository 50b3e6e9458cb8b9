package com.bravimex.ir2.home.ui.cookmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.MotionEvent;
import com.bravimex.ir2.common.widget.wheelview.WheelView;

import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.ui.RecipeDetailActivity;
import com.bravimex.ir2.home.ui.cookmenu.materials.MaterialsActivity;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.server.EditorRoutes;
import com.bravimex.ir2.server.StubServer;
import com.bravimex.ir2.common.share.ShareDialogFragment;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.WebRoutes;
import com.bravimex.ir2.my.ui.DraftBoxActivity;
import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.device.search.SearchDeviceActivity;
import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Recipes made through the editor's screens are stored on the server: new, from a draft; a smart recipe recorded on the cooker; the rules on name, time and smart steps. */
@RunWith(RobolectricTestRunner.class)
public class CreateRecipeTest {

    /** Screens left open keep their subscriptions: each test starts with a new bus. */
    @After
    public void tearDown() throws Exception {
        Cookers.newBus();
    }

    /** The section screen the editor started, filled by fill, completed; its result goes back. */
    private static <T extends Activity> void section(Activity editor, Class<T> type, Filler<T> fill) throws Exception {
        Intent intent = Flow.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        waitFor(() -> rows(c.get()).getAdapter().getItemCount() > 0);
        fill.fill(c.get());
        c.get().findViewById(com.bravimex.ir2.common.R.id.right_tv).performClick();
        waitFor(() -> c.get().isFinishing());
        shadowOf(editor).receiveResult(intent, shadowOf(c.get()).getResultCode(), null);
        Flow.settle();
    }

    /** Runs the main looper, with real time for the server and the database threads, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private interface Filler<T> {
        void fill(T activity) throws Exception;
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView list = ((EasyRecyclerView) a.findViewById(R.id.recycler_view)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static View row(Activity a, int position) {
        return rows(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pick(int item) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(com.bravimex.ir2.common.R.id.listView);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        Flow.settle();
    }

    /** Swipes a wheel of the latest dialog down by count rows. */
    private static void turn(int wheelId, int count) throws Exception {
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(wheelId);
        Method height = WheelView.class.getDeclaredMethod("getItemHeight");
        height.setAccessible(true);
        int y = 500 - count * (int) height.invoke(wheel);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, (500 + y) / 2, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Sets the cooking time wheels to hours and minutes and confirms. */
    private static void cookingTime(EditCookMenuActivity edit, int hours, int minutes) throws Exception {
        edit.findViewById(R.id.tv_take_time).performClick();
        turn(com.bravimex.ir2.common.R.id.wheelview_one, hours);
        turn(com.bravimex.ir2.common.R.id.wheelview_two, minutes);
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.confirm).performClick();
        Flow.settle();
    }

    /** Creates a normal recipe named name up to the editor, as a user does from the type screen. */
    private static EditCookMenuActivity editor(String name) throws Exception {
        SelectCookmenuTypeActivity select = Robolectric.buildActivity(SelectCookmenuTypeActivity.class).setup().get();
        select.findViewById(R.id.fl_normal_cookmenu).performClick();
        CreateCookMenuActivity create = Flow.next(CreateCookMenuActivity.class);
        ((EditText) create.findViewById(R.id.et_cookmenu_name)).setText(name);
        create.findViewById(R.id.btn_start_create).performClick();
        EditCookMenuActivity edit = Flow.next(EditCookMenuActivity.class);
        Flow.settle();
        return edit;
    }

    /** Picture, difficulty, people, 20 minutes, a pot, two materials and two steps. */
    private static void fill(EditCookMenuActivity edit) throws Exception {
        edit.onUploadSuccess("https://ir2.oss.test/cover.png");
        edit.findViewById(R.id.tv_difficulty).performClick();
        pick(1);
        edit.findViewById(R.id.tv_people_num).performClick();
        pick(0);
        cookingTime(edit, 3, 10);
        assertEquals("时间设置不能大于3小时0分", ShadowToast.getTextOfLatestToast());
        cookingTime(edit, 0, 20);
        assertEquals("20分钟", ((TextView) edit.findViewById(R.id.tv_take_time)).getText().toString());

        edit.findViewById(R.id.tv_select_pot).performClick();
        section(edit, SelectPotActivity.class, a -> row(a, 0).performClick());
        edit.findViewById(R.id.tv_used_material).performClick();
        section(edit, MaterialsActivity.class, a -> {
            a.findViewById(R.id.tv_add_one_line).performClick();
            Flow.settle();
            ((EditText) row(a, 1).findViewById(R.id.et_material_name)).setText("番茄");
            ((EditText) row(a, 1).findViewById(R.id.et_material_measure)).setText("2个");
            ((EditText) row(a, 2).findViewById(R.id.et_material_name)).setText("鸡蛋");
            ((EditText) row(a, 2).findViewById(R.id.et_material_measure)).setText("3个");
        });
        edit.findViewById(R.id.tv_step_describle).performClick();
        section(edit, CookingStepActivity.class, a -> {
            ((EditText) row(a, 1).findViewById(R.id.et_describe)).setText("打蛋");
            ((EditText) row(a, 2).findViewById(R.id.et_describe)).setText("翻炒");
        });
    }

    /** Completes the recipe and checks what the server stored. */
    private static CreateSuccessActivity complete(EditCookMenuActivity edit, LoginRoutes.User user, String name) throws Exception {
        // the sections' previews load from the database in the background; complete asks to confirm once they are in
        waitFor(() -> {
            edit.findViewById(R.id.btn_complete_create).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            return confirm.isShowing() && confirm.findViewById(com.bravimex.ir2.common.R.id.rightBtn) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();
        CreateSuccessActivity success = Flow.next(CreateSuccessActivity.class);
        Map<String, String> stored = MyTestSupport.mine(user).myRecipes.get(0);
        assertEquals(name, stored.get("title"));
        assertEquals("20", stored.get("cook_time"));
        String body = EditorRoutes.of(TestApp.server()).bodies.get(stored.get("recipeId"));
        assertTrue(body, body.contains("\"name\":\"鸡蛋\",\"volume\":\"3个\"") && body.contains("\"note\":\"翻炒\""));
        assertTrue(body, body.contains("\"cookwareID\":\"pot1\""));
        return success;
    }

    @Test
    public void normalRecipeIsCreatedAndOpens() throws Exception {
        LoginRoutes.User user = MyTestSupport.signIn("1", "1");
        WriteLocalFileUtils.putUploadToken("{\"bucketName\":\"ir2\",\"endpoint\":\"oss.test\"}");
        EditCookMenuActivity edit = editor("番茄炒蛋");
        fill(edit);
        // the editor keeps 20 characters of a name and refuses to complete without one
        EditText title = edit.findViewById(R.id.et_cookmenu_name);
        title.setText("一二三四五六七八九十一二三四五六七八九十多");
        assertEquals(20, title.length());
        title.setText(" ");
        edit.findViewById(R.id.btn_complete_create).performClick();
        assertEquals(edit.getString(R.string.home_cook_menu_edit_cook_please_title), ShadowToast.getTextOfLatestToast());
        title.setText("番茄炒蛋");
        CreateSuccessActivity success = complete(edit, user, "番茄炒蛋");
        // the detail opens once the success screen has fetched it; a tap before that fetches again
        waitFor(() -> {
            success.findViewById(R.id.btn_see_detail).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertEquals(RecipeDetailActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void recipeNameMustBeGivenShortAndFree() throws Exception {
        LoginRoutes.User user = MyTestSupport.signIn("1", "1");
        Map<String, String> own = new java.util.HashMap<>();
        own.put("recipeId", "own1");
        own.put("title", "红烧肉");
        MyTestSupport.mine(user).myRecipes.add(own);
        CreateCookMenuActivity create = Robolectric.buildActivity(CreateCookMenuActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_cookmenu_name);
        View start = create.findViewById(R.id.btn_start_create);
        assertFalse(start.isEnabled());
        name.setText("一二三四五六七八九十一二三四五六七八九十多");
        assertEquals(20, name.getText().length());
        assertEquals(View.VISIBLE, create.findViewById(R.id.tv_max_length_tips).getVisibility());
        name.setText(" ");
        assertFalse(start.isEnabled());
        name.setText("红烧肉");
        start.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("菜谱名称已存在", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.nextStarted());
    }

    @Test
    public void draftSavedReopenedAndCompleted() throws Exception {
        LoginRoutes.User user = MyTestSupport.signIn("1", "1");
        WriteLocalFileUtils.putUploadToken("{\"bucketName\":\"ir2\",\"endpoint\":\"oss.test\"}");
        WebRoutes.of(TestApp.server()).ugcGranted.add(user.userId);
        authorization();
        EditCookMenuActivity edit = editor("葱油拌面");
        fill(edit);
        edit.findViewById(com.bravimex.ir2.common.R.id.right_tv).performClick();
        waitFor(() -> !MyTestSupport.mine(user).drafts.isEmpty());
        assertEquals("葱油拌面", MyTestSupport.mine(user).drafts.get(0).get("title"));

        DraftBoxActivity drafts = Robolectric.buildActivity(DraftBoxActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(com.bravimex.ir2.my.R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditCookMenuActivity reopened = Flow.next(EditCookMenuActivity.class);
        TextView time = reopened.findViewById(R.id.tv_take_time);
        waitFor(() -> "20分钟".equals(time.getText().toString()));
        complete(reopened, user, "葱油拌面");
        assertTrue(MyTestSupport.mine(user).drafts.isEmpty());
        // the permission is kept app-wide: withdraw it for the tests that follow
        WebRoutes.of(TestApp.server()).ugcGranted.remove(user.userId);
        authorization();
    }

    /** The app reads the user's authoring permission from the server, as the home page does. */
    private static void authorization() throws InterruptedException {
        boolean[] read = {false};
        UgcAuthManager.getInstance().fetchAuthorization(code -> read[0] = true);
        waitFor(() -> read[0]);
    }

    @Test
    public void smartRecipeIsRecordedOnTheCookerAndOpensInTheEditor() throws Exception {
        MyTestSupport.signIn("1", "1");
        SelectCookmenuTypeActivity select = Robolectric.buildActivity(SelectCookmenuTypeActivity.class).setup().get();
        Cookers.cooker(); // the radio is on, no cooker is linked: a smart recipe first looks for one
        select.findViewById(R.id.fl_intelligent_cookmenu).performClick();
        assertEquals(SearchDeviceActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        StubCooker cooker = Cookers.connectedSaved();
        cooker.state = 3; // keep warm, set on the cooker itself
        Cookers.runUntil(() -> BaseApplication.getInstance().isHeatReservation());
        select.findViewById(R.id.fl_intelligent_cookmenu).performClick();
        Cookers.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();
        CreateCookMenuActivity create = Flow.next(CreateCookMenuActivity.class);
        Cookers.runUntil(() -> cooker.state == 0 && !BaseApplication.getInstance().isHeatReservation());

        // the user heats at 800 W on the cooker for 45 s; the cooker reports that step when the recipe is marked
        cooker.state = 1;
        cooker.level = 8;
        cooker.step = 1;
        cooker.ran = 45;
        ((EditText) create.findViewById(R.id.et_cookmenu_name)).setText("智能炒蛋");
        create.findViewById(R.id.btn_start_create).performClick();
        RecordCookingInfoActivity record = Flow.next(RecordCookingInfoActivity.class);
        String marked = "AA5502001082021627" + String.format("%08X", 10086); // the recording's tag
        assertTrue(cooker.frames.stream().anyMatch(frame -> frame.startsWith(marked)));
        waitFor(() -> rows(record).getAdapter().getItemCount() == 1);
        assertEquals("800", ((TextView) row(record, 0).findViewById(R.id.tv_fire)).getText().toString());
        EditText remarks = row(record, 0).findViewById(R.id.et_remarks);
        remarks.requestFocus();
        remarks.setText("炒蛋");
        record.findViewById(R.id.btn_goto_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();

        EditCookMenuActivity edit = Flow.next(EditCookMenuActivity.class);
        TextView time = edit.findViewById(R.id.tv_take_time);
        waitFor(() -> "1分钟".equals(time.getText().toString()));
        assertFalse(time.isEnabled());
        edit.findViewById(R.id.tv_step_describle).performClick();
        section(edit, CookingStepActivity.class, a -> {
            assertEquals("炒蛋", ((EditText) row(a, 1).findViewById(R.id.et_describe)).getText().toString());
            assertEquals("800", ((TextView) row(a, 1).findViewById(R.id.tv_fire)).getText().toString());
            assertEquals("00:00:45", ((TextView) row(a, 1).findViewById(R.id.tv_time)).getText().toString());
        });
    }

    @Test
    public void twoRecordedStepsOfHalfAMinuteTakeOneMinute() throws Exception {
        MyTestSupport.signIn("1", "1");
        StubCooker cooker = Cookers.connectedSaved();
        SelectCookmenuTypeActivity select = Robolectric.buildActivity(SelectCookmenuTypeActivity.class).setup().get();
        select.findViewById(R.id.fl_intelligent_cookmenu).performClick();
        CreateCookMenuActivity create = Flow.next(CreateCookMenuActivity.class);
        cooker.state = 1;
        cooker.level = 8;
        cooker.step = 1;
        ((EditText) create.findViewById(R.id.et_cookmenu_name)).setText("两步炒蛋");
        create.findViewById(R.id.btn_start_create).performClick();
        RecordCookingInfoActivity record = Flow.next(RecordCookingInfoActivity.class);
        waitFor(() -> rows(record).getAdapter().getItemCount() == 1);

        // the cooker goes on to a second step at 1000 W: the first step ran 30 s, the second runs 30 s
        cooker.level = 10;
        cooker.step = 2;
        cooker.ran = 30;
        reportStep(cooker);
        waitFor(() -> rows(record).getAdapter().getItemCount() == 2);
        assertEquals("1000", ((TextView) row(record, 1).findViewById(R.id.tv_fire)).getText().toString());
        record.findViewById(R.id.btn_goto_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();

        EditCookMenuActivity edit = Flow.next(EditCookMenuActivity.class);
        TextView time = edit.findViewById(R.id.tv_take_time);
        waitFor(() -> time.getText().toString().endsWith("分钟"));
        assertEquals("1分钟", time.getText().toString());
    }

    /** The cooker reports the step it has moved to, as it does once the recording is marked. */
    private static void reportStep(StubCooker cooker) throws Exception {
        cooker.mark(10086);
        Flow.settle();
    }

    @Test
    public void shareAfterTheDetailFailedAsksForTheDetailAgain() throws Exception {
        MyTestSupport.signIn("1", "1");
        Map<String, String> recipe = MyTestSupport.recipe("番茄炒蛋", "normal");
        // the server fails the first detail request, then answers again
        StubServer.Route detail = TestApp.server().routes.get("ir2/recipe");
        AtomicInteger asked = new AtomicInteger();
        TestApp.server().routes.put("ir2/recipe", call -> asked.incrementAndGet() == 1 ? StubServer.fail("服务器繁忙") : detail.reply(call));
        try {
            CreateSuccessActivity.intentInto(recipe.get("recipeId"), "https://ir2.oss.test/cover.png");
            CreateSuccessActivity success = Flow.next(CreateSuccessActivity.class);
            waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
            success.findViewById(R.id.btn_share).performClick();
            waitFor(() -> asked.get() == 2);
            Flow.settle();
            success.findViewById(R.id.btn_share).performClick();
            Flow.settle();
            assertNotNull(success.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
            assertEquals(recipe.get("recipeId"), BaseApplication.getInstance().getShareData().getContentID());
        } finally {
            TestApp.server().routes.put("ir2/recipe", detail);
        }
    }

    @Test
    public void cookerStillRecordingOutsideTheRecordingScreenShowsStoppedAndGoesToStandby() throws Exception {
        StubCooker cooker = Cookers.connectedSaved();
        cooker.state = 1;
        cooker.fun = 10086; // the recording's tag, as the heartbeat (50003) echoes it after a reconnect
        cooker.goAway();
        cooker.comeBack();
        Cookers.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog stopped = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.bravimex.ir2.common.R.string.smart_recipe_mark_stop),
                ((TextView) stopped.findViewById(com.bravimex.ir2.common.R.id.message)).getText().toString());
        stopped.findViewById(com.bravimex.ir2.common.R.id.rightBtn).performClick();
        Cookers.runUntil(() -> cooker.state == 0);
    }

    @Test
    public void smartStepsNeedFireWithTimeAndAtMostThreeHours() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookingStepActivity.class)
                .putExtra("cooking_menu_id_bundle_key", "770001").putExtra("cook_menu_type_bundle_key", "irecipe");
        CookingStepActivity steps = Robolectric.buildActivity(CookingStepActivity.class, intent).setup().get();
        waitFor(() -> rows(steps).getAdapter().getItemCount() > 0);
        ((EditText) row(steps, 1).findViewById(R.id.et_describe)).setText("炒蛋");
        stepTime(steps, 1, 2);
        assertStepRefused(steps, R.string.home_cook_menu_cooking_step_please_complete_fire_empty);
        row(steps, 1).findViewById(R.id.tv_fire).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.confirm).performClick();
        ((EditText) row(steps, 2).findViewById(R.id.et_describe)).setText("焖");
        row(steps, 2).findViewById(R.id.tv_fire).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.confirm).performClick();
        assertStepRefused(steps, R.string.home_cook_menu_cooking_step_please_complete_time_empty);
        stepTime(steps, 2, 2);
        steps.findViewById(com.bravimex.ir2.common.R.id.right_tv).performClick();
        assertEquals(steps.getString(R.string.home_cook_menu_cooking_step_time_than_3hours), ShadowToast.getTextOfLatestToast());
        assertFalse(steps.isFinishing());
    }

    @Test
    public void foodRowAddsBelowItselfAfterARowAboveIsDeleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodManageActivity.class)
                .putExtra("cooking_menu_id_bundle_key", "770002");
        FoodManageActivity food = Robolectric.buildActivity(FoodManageActivity.class, intent).setup().get();
        waitFor(() -> rows(food).getAdapter().getItemCount() == 2);
        food.findViewById(R.id.ll_header_add).performClick();
        food.findViewById(R.id.ll_header_add).performClick();
        Flow.settle();
        ((EditText) row(food, 1).findViewById(R.id.et_describe)).setText("洗菜");
        ((EditText) row(food, 2).findViewById(R.id.et_describe)).setText("切菜");
        ((EditText) row(food, 3).findViewById(R.id.et_describe)).setText("装盘");
        row(food, 1).findViewById(R.id.iv_remove).performClick();
        Flow.settle();
        row(food, 1).findViewById(R.id.ll_bottom_add).performClick();
        Flow.settle();
        List<FoodManageBean> data = ((FoodManageAdapter) rows(food).getAdapter()).getAllData();
        assertEquals(3, data.size());
        assertEquals("切菜", data.get(0).describe);
        assertEquals(null, data.get(1).describe);
        assertEquals("装盘", data.get(2).describe);
    }

    /** Sets the time of a step row to the given hours. */
    private static void stepTime(Activity steps, int position, int hours) throws Exception {
        row(steps, position).findViewById(R.id.tv_time).performClick();
        turn(com.bravimex.ir2.common.R.id.wheelview_one, hours);
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.confirm).performClick();
    }

    private static void assertStepRefused(Activity steps, int message) {
        steps.findViewById(com.bravimex.ir2.common.R.id.right_tv).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.message);
        assertEquals(steps.getString(message), shown.getText().toString());
        assertFalse(steps.isFinishing());
    }
}
