package com.bravimex.ir2.my;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.mine;
import static com.bravimex.ir2.my.MyTestSupport.recipe;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.widget.LoadingLayout;
import com.bravimex.ir2.my.ui.DraftBoxActivity;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.MyRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private MyFragment open() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment fragment = (MyFragment) ARouter.getInstance().build("/my/MyFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Device device(String name) {
        Device device = new Device();
        device.setName(name);
        device.setAddress("00:11:22:33:44:55");
        return device;
    }

    @Test
    public void ugcUserSeesProfileDevicesRecipeTabsAndDrafts() throws Exception {
        LoginRoutes.User user = signIn("1", "0");
        MyRoutes.Mine mine = mine(user);
        mine.myRecipes.add(recipe("红烧肉", "normal"));
        mine.myRecipes.add(recipe("清蒸鱼", "irecipe"));
        mine.drafts.add(recipe("草稿一", "normal"));
        WriteLocalFileUtils.putDeviceList(Collections.singletonList(device("厨房")));
        UrlConfigManager.INSTANCE.refreshUrlPaths();
        until(() -> "我的订单".equals(UrlConfigManager.INSTANCE.getMenuName(4)));

        MyFragment fragment = open();
        View root = fragment.getView();
        TabLayout tabs = root.findViewById(R.id.my_tab_title);
        until(() -> tabs.getTabCount() == 2 && "我家菜谱(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("小厨", text(root, R.id.user_name));
        assertEquals("1台", text(root, R.id.my_device_tv));
        assertEquals(View.GONE, root.findViewById(R.id.smart_cooking_history_layout).getVisibility());
        // Without WeChat the orders entry opens the orders web page.
        assertEquals("我的订单", text(root, R.id.my_order_tv));
        root.findViewById(R.id.my_order_ll).performClick();
        assertEquals(UrlConfigManager.INSTANCE.getWebUrl(4, ""), MyTestSupport.nextStarted().getDataString());

        RecyclerView recipes = root.findViewById(R.id.my_favorite_recipe_rv);
        until(() -> recipes.getChildCount() == 2 && "草稿箱(1)".equals(text(root, R.id.draft_box_tv)));
        recipes.getChildAt(1).performClick();
        Intent detail = MyTestSupport.nextStarted();
        assertEquals("com.bravimex.ir2.home.ui.RecipeDetailActivity", detail.getComponent().getClassName());
        assertEquals(mine.myRecipes.get(1).get("recipeId"), detail.getStringExtra("recipesID"));
        root.findViewById(R.id.draft_box_tv).performClick();
        assertEquals(DraftBoxActivity.class.getName(), MyTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void historyTabShowsDateHeadersAndDeletes() throws Exception {
        MyRoutes.Mine mine = mine(signIn("1", "0"));
        Map<String, String> today = recipe("蛋炒饭", "irecipe");
        today.put("cook_date", "2000-01-01 08:00:00");
        Map<String, String> deleted = recipe("已删菜谱", "normal");
        deleted.put("status", "1");
        mine.cooking.add(recipe("白粥", "normal")); // an entry without cook_date
        mine.cooking.add(today);
        mine.cooking.add(deleted);

        MyFragment fragment = open();
        View root = fragment.getView();
        until(() -> ((TabLayout) root.findViewById(R.id.my_tab_title)).getTabCount() == 2);
        fragment.tabContent.setCurrentItem(1);
        // The page builds its view when it is first shown.
        until(() -> fragment.tabContent.findViewById(R.id.smart_cooking_history_rv) != null);
        RecyclerView history = fragment.tabContent.findViewById(R.id.smart_cooking_history_rv);
        // Entries of deleted recipes (status "1") are left out of this tab.
        until(() -> history.getAdapter().getItemCount() == 2 && history.getChildCount() == 2);
        // The undated entry has no header; the dated one after it still gets its own.
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.item_time_tv).getVisibility());
        assertEquals(View.VISIBLE, history.getChildAt(1).findViewById(R.id.item_time_tv).getVisibility());
        assertEquals("1月01日", text(history.getChildAt(1), R.id.item_time_tv));

        history.getChildAt(1).findViewById(R.id.item_recipes_delete).performClick();
        until(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(2, mine.cooking.size());
        assertFalse(mine.cooking.contains(today));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutUgcRightsTheInlineHistoryDeletes() throws Exception {
        MyRoutes.Mine mine = mine(signIn("2", "0"));
        mine.cooking.add(recipe("番茄汤", "normal"));

        View root = open().getView();
        RecyclerView history = root.findViewById(R.id.smart_cooking_history_rv);
        until(() -> history.getChildCount() == 1);
        assertEquals(View.GONE, root.findViewById(R.id.my_tab_layout).getVisibility());
        assertEquals("番茄汤", text(history.getChildAt(0), R.id.item_recipes_title));

        history.getChildAt(0).findViewById(R.id.item_recipes_delete).performClick();
        until(() -> history.getAdapter().getItemCount() == 0);
        assertTrue(mine.cooking.isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void offlineShowsRetryThatReloadsOnceOnline() throws Exception {
        signIn("1", "0");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        View root = open().getView();
        ViewGroup status = root.findViewById(R.id.net_status_container);
        assertTrue(status.getChildAt(0) instanceof LoadingLayout);
        assertEquals(View.GONE, root.findViewById(R.id.my_tab_layout).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        status.getChildAt(0).findViewById(com.bravimex.ir2.common.R.id.loading_net_error).performClick();
        assertEquals(0, status.getChildCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.my_tab_layout).getVisibility());
    }
}
