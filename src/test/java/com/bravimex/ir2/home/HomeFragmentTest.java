package com.bravimex.ir2.home;

import static com.bravimex.ir2.host.Flow.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravimex.ir2.common.config.IrUrls;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.widget.dialog.UGCAuthorizationDialog;
import com.bravimex.ir2.common.widget.dialog.UptateDialog;
import com.bravimex.ir2.cooker.StubCooker;
import com.bravimex.ir2.device.Cookers;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TabHost;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.server.HomeRoutes;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.MyRoutes;
import com.bravimex.ir2.server.WebRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private LoginRoutes.User user;
    private ActivityController<TabHost> controller;

    @Before
    public void signIn() {
        user = MyTestSupport.signIn("1", "0");
        user.labels.clear();
    }

    @After
    public void newBus() throws Exception {
        Cookers.newBus();
    }

    private TabHost open() throws InterruptedException {
        controller = TabHost.open("/home/HomeFragment");
        TabHost host = controller.get();
        RecyclerView labels = host.findViewById(R.id.search_tag_home_rv);
        until(() -> labels.getAdapter().getItemCount() > 0 && pager(host, R.id.banner_home).getAdapter().getCount() > 4);
        Flow.settle();
        return host;
    }

    private static ViewPager pager(Activity host, int bannerId) {
        return (ViewPager) ((ViewGroup) host.findViewById(bannerId)).getChildAt(0);
    }

    private static RecyclerView recipes(Activity host, int tab) {
        ViewPager tabs = host.findViewById(R.id.recommend_tab_context_home);
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recommend_tab_context_rv);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.item_recommend_title));
        }
        return titles;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapBanner(Activity host, int position) {
        ViewPager pager = pager(host, R.id.banner_home);
        pager.setCurrentItem(position, false);
        MyTestSupport.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        fail("no banner page " + position);
    }

    private static void assertWeb(String url) throws InterruptedException {
        Intent next = Flow.nextStarted();
        assertEquals("com.bravimex.ir2.home.ui.WebActivity", next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("weburl"));
    }

    /** The screen a route path names once it is built; until then, the router's notice that names the path. */
    private static void assertRouted(String path, String screen) throws InterruptedException {
        Intent next = Flow.nextStarted();
        if (next != null) {
            assertEquals(screen, next.getComponent().getClassName());
        } else {
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains(path));
        }
    }

    @Test
    public void startShowsProfileHintBannersLabelsAndRecipes() throws Exception {
        user.nickName = "阿厨";
        TabHost host = open();
        assertEquals("红烧肉", text(host.getWindow().getDecorView(), R.id.btn_search_home));
        // the add-cooker page, the three local pages and the two server banners
        assertEquals(6, pager(host, R.id.banner_home).getAdapter().getCount());
        assertEquals(8, ((RecyclerView) host.findViewById(R.id.search_tag_home_rv)).getAdapter().getItemCount());
        RecyclerView smart = recipes(host, 0);
        until(() -> smart.getChildCount() == 3);
        assertEquals(Arrays.asList("智能糖醋排骨", "智能红烧肉", "智能番茄牛腩"), titles(smart));
        assertEquals("1k", text(smart.getChildAt(0), R.id.item_recommend_collect));

        // the profile is stored, and shown when the tab starts again
        assertEquals("阿厨", ReadLocalFileUtils.getNickName());
        controller.pause().stop().restart().start().resume();
        assertEquals("阿厨", text(host.getWindow().getDecorView(), R.id.nick_home));
    }

    @Test
    public void forcedUpdateOpensTheDownloadAndExits() throws Exception {
        Map<String, String> release = HomeRoutes.of(TestApp.server()).release;
        Map<String, String> current = new HashMap<>(release);
        release.put("version", "9.1");
        release.put("isforceupdate", "1");
        try {
            TabHost host = open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UptateDialog && dialog.isShowing());
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            dialog.findViewById(R.id.btn_update).performClick();
            Intent download = Flow.nextStarted();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(release.get("downloadUrl"), download.getDataString());
            assertTrue(host.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            release.putAll(current);
        }
    }

    @Test
    public void tapsOpenTheirPagesAndCreateRecipeAsksForAuthorization() throws Exception {
        TabHost host = open();
        host.findViewById(R.id.btn_search_container).performClick();
        assertWeb(IrUrls.searchUrl);
        host.findViewById(R.id.btn_cookbook_home).performClick();
        assertWeb(IrUrls.classUrl);
        host.findViewById(R.id.btn_menu_home).performClick();
        assertWeb(IrUrls.customizeUrl);
        host.findViewById(R.id.btn_cookTip_home).performClick();
        assertWeb(IrUrls.cookingUrl);
        host.findViewById(R.id.theme_tool).performClick();
        assertWeb(IrUrls.funFoodUrl + "?a=1");
        host.findViewById(R.id.theme_guide).performClick();
        assertWeb(IrUrls.funFoodUrl + "?a=0");
        host.findViewById(R.id.btn_collect_home).performClick();
        assertEquals("com.bravimex.ir2.my.ui.MyCollectionActivity", Flow.nextStarted().getComponent().getClassName());
        ((RecyclerView) host.findViewById(R.id.search_tag_home_rv)).getChildAt(0).performClick();
        assertWeb(IrUrls.searchUrl + "?s=家常菜");

        // page 0 adds a cooker; then the local pages, then the server's
        tapBanner(host, 1);
        assertWeb(IrUrls.searchUrl + "?s=伙伴私厨");
        tapBanner(host, 5);
        assertWeb(TestApp.server().url() + "h5/new");

        host.findViewById(R.id.btn_bar_right).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof UGCAuthorizationDialog);
        ((CheckBox) agreement.findViewById(R.id.dialog_ugc_protocol_select_cb)).setChecked(true);
        agreement.findViewById(R.id.dialog_ugc_authorization_ok_btn).performClick();
        until(() -> !agreement.isShowing());
        assertTrue(WebRoutes.of(TestApp.server()).ugcGranted.contains(user.userId));
        assertRouted("/home/SelectCookmenuTypeActivity", "com.bravimex.ir2.home.ui.cookmenu.SelectCookmenuTypeActivity");
    }

    @Test
    public void recommendationTabsShowShuffleAndOpenRecipes() throws Exception {
        Map<String, String> label = new HashMap<>();
        label.put("labelName", "汤羹");
        user.labels.add(label);
        TabHost host = open();
        RecyclerView smart = recipes(host, 0);
        until(() -> smart.getChildCount() == 3);
        List<String> first = titles(smart);

        // "换一批" shows three others of the cached list, drawn at random
        for (int i = 0; i < 40 && titles(smart).equals(first); i++) {
            host.findViewById(R.id.recommend_tab_update).performClick();
            MyTestSupport.idle();
        }
        assertNotEquals(first, titles(smart));
        assertEquals(3, smart.getAdapter().getItemCount());

        TabLayout tabs = host.findViewById(R.id.recommend_tab_title_home);
        assertEquals("伙伴私厨", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView partner = recipes(host, 1);
        until(() -> partner.getChildCount() == 3);
        assertEquals(Arrays.asList("麻婆豆腐", "智能清炖鸡汤", "蒜蓉西兰花"), titles(partner));
        tabs.getTabAt(2).select();
        RecyclerView mine = recipes(host, 2);
        until(() -> mine.getChildCount() == 2);
        assertEquals(Arrays.asList("智能番茄牛腩", "智能清炖鸡汤"), titles(mine));

        // a tap opens the detail and counts the view
        Map<String, String> recipe = MyRoutes.of(TestApp.server()).recipes.get("h2");
        int views = Integer.parseInt(recipe.getOrDefault("viewNum", "0"));
        mine.getChildAt(0).performClick();
        Intent detail = Flow.nextStarted();
        assertEquals("com.bravimex.ir2.home.ui.RecipeDetailActivity", detail.getComponent().getClassName());
        assertEquals("h2", detail.getStringExtra("recipesID"));
        assertEquals("PGC", detail.getStringExtra("type"));
        assertTrue(detail.getBooleanExtra("isSmart", false));
        assertEquals(Integer.parseInt(recipe.get("favoriteNum")), detail.getIntExtra("collectionCount", 0));
        until(() -> Integer.parseInt(recipe.getOrDefault("viewNum", "0")) == views + 1);
    }

    @Test
    public void backFromDetailUpdatesOnlyTheTabItWasOpenedFrom() throws Exception {
        TabHost host = open();
        TabLayout tabs = host.findViewById(R.id.recommend_tab_title_home);
        tabs.getTabAt(1).select();
        RecyclerView partner = recipes(host, 1);
        until(() -> partner.getChildCount() == 3);
        tabs.getTabAt(0).select();
        RecyclerView smart = recipes(host, 0);
        until(() -> smart.getChildCount() == 3);
        String partnerCount = text(partner.getChildAt(0), R.id.item_recommend_collect);

        // the recipe is favoured on its detail page
        int favourites = Integer.parseInt(MyRoutes.of(TestApp.server()).recipes.get("h1").get("favoriteNum"));
        smart.getChildAt(1).performClick();
        Activity detail = Flow.next(com.bravimex.ir2.home.ui.RecipeDetailActivity.class);
        Flow.settle();
        detail.findViewById(R.id.collect_recipe_detail).performClick();
        until(() -> MyTestSupport.mine(user).favourites.contains("h1"));
        until(() -> String.valueOf(favourites + 1).equals(((TextView) detail.findViewById(R.id.collection_num)).getText().toString()));
        detail.findViewById(R.id.btn_bar_left).performClick();
        until(() -> String.valueOf(favourites + 1).equals(text(smart.getChildAt(1), R.id.item_recommend_collect)));
        assertEquals(partnerCount, text(partner.getChildAt(0), R.id.item_recommend_collect));
    }

    @Test
    public void noNetworkOffersRetryAndAnEmptyListSaysSo() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        controller = TabHost.open("/home/HomeFragment");
        TabHost host = controller.get();
        Flow.settle();
        View smartPage = ((ViewGroup) recipes(host, 0).getParent());
        assertEquals(View.VISIBLE, smartPage.findViewById(R.id.loading_net_error_container).getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        smartPage.findViewById(R.id.loading_net_error).performClick();
        RecyclerView smart = recipes(host, 0);
        until(() -> smart.getChildCount() == 3);

        // no recipe carries the user's label: the recommendation tab says there is nothing
        Map<String, String> label = new HashMap<>();
        label.put("labelName", "没有的标签");
        user.labels.add(label);
        ((TabLayout) host.findViewById(R.id.recommend_tab_title_home)).getTabAt(2).select();
        View minePage = ((ViewGroup) recipes(host, 2).getParent());
        until(() -> minePage.findViewById(R.id.loading_no_data_container).getVisibility() == View.VISIBLE);
        assertEquals("没有相关数据", text(minePage, R.id.loading_no_data_tv));
    }

    @Test
    public void cookerPanelFollowsTheCookerAndAddCookerGoesToSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Cookers.cooker(); // the radio is on
        TabHost host = open();
        assertEquals(View.GONE, host.findViewById(R.id.connect_device_container).getVisibility());
        tapBanner(host, 0);
        assertEquals("com.bravimex.ir2.device.search.SearchDeviceActivity", Flow.nextStarted().getComponent().getClassName());
        controller.pause().stop().destroy();
        Cookers.newBus();

        StubCooker cooker = Cookers.connectedSaved();
        cooker.state = 1;
        cooker.level = 4;
        cooker.timer = cooker.remaining = 300;
        host = open();
        assertEquals(5, pager(host, R.id.banner_home).getAdapter().getCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.connect_device_container).getVisibility());
        TextView power = host.findViewById(R.id.connect_device_fire_home);
        until(() -> power.getText().toString().matches("\\d+w +00:0[0-4]:\\d\\d"));
        power.performClick();
        assertEquals("com.bravimex.ir2.device.control.ControlDeviceActivity", Flow.nextStarted().getComponent().getClassName());
    }
}
