package com.bravimex.ir2.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.share.ShareDialogFragment;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.host.Flow;
import com.bravimex.ir2.host.TestApp;
import com.bravimex.ir2.server.LoginRoutes;
import com.bravimex.ir2.server.MyRoutes;
import com.bravimex.ir2.server.StubServer;
import com.bravimex.ir2.server.WebRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailActivityTest {

    private StubServer server;
    private LoginRoutes.User user;

    @Before
    public void signIn() {
        server = TestApp.server();
        user = LoginRoutes.of(server).account("ada" + UUID.randomUUID(), "pw");
        String token = "tok-" + UUID.randomUUID();
        LoginRoutes.of(server).byToken.put(token, user);
        server.tokens.add(token);
        SpHelper login = SpHelper.getInstance("ir_login");
        login.put("token", token);
        login.put("userId", user.userId);
        login.put("masterBravimexId", "BX" + user.userId);
        login.put("type", "1");
        login.put("status", "0");
    }

    private RecipeDetailActivity open(String type, String id, boolean smart) throws InterruptedException {
        String page = server.url() + "ir_resource/ir/recipe?id=" + id + "&uid={#$BRAVIMEX_ID#$}";
        RecipeDetailActivity.into(type, 0, smart, "番茄炒蛋", page, id, "");
        RecipeDetailActivity activity = Flow.next(RecipeDetailActivity.class);
        Flow.settle();
        return activity;
    }

    @Test
    public void favouriteAndUnfavouriteChangeTheCount() throws Exception {
        Map<String, String> recipe = MyRoutes.of(server).recipe("r-" + UUID.randomUUID(), "番茄炒蛋", "normal");
        recipe.put("favoriteNum", "4");
        String id = recipe.get("recipeId");
        RecipeDetailActivity activity = open("PGC", id, false);
        assertEquals(server.url() + "ir_resource/ir/recipe?id=" + id + "&uid=BX" + user.userId,
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.common_webveiw)).getLastLoadedUrl());
        CheckBox collect = activity.findViewById(R.id.collect_recipe_detail);
        TextView count = activity.findViewById(R.id.collection_num);
        assertFalse(collect.isChecked());
        assertEquals("4", count.getText().toString());

        collect.performClick();
        Flow.settle();
        assertEquals("5", count.getText().toString());
        assertEquals("5", recipe.get("favoriteNum"));
        assertTrue(MyRoutes.of(server).of(user).favourites.contains(id));

        collect.performClick();
        Flow.settle();
        assertEquals("4", count.getText().toString());
        assertEquals("4", recipe.get("favoriteNum"));
        assertFalse(MyRoutes.of(server).of(user).favourites.contains(id));
    }

    @Test
    public void refusedFavouriteAndUnfavouriteSetTheBoxBack() throws Exception {
        Map<String, String> recipe = MyRoutes.of(server).recipe("r-" + UUID.randomUUID(), "番茄炒蛋", "normal");
        recipe.put("favoriteNum", "4");
        String id = recipe.get("recipeId");
        RecipeDetailActivity activity = open("PGC", id, false);
        CheckBox collect = activity.findViewById(R.id.collect_recipe_detail);
        TextView count = activity.findViewById(R.id.collection_num);

        // the recipe is taken off the catalogue while the page is open: the server refuses the favourite
        MyRoutes.of(server).recipes.remove(id);
        collect.performClick();
        Flow.settle();
        assertEquals("菜谱不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(collect.isChecked());
        assertEquals("4", count.getText().toString());

        // back in the catalogue, favourited, then unfavourited on another device: the unfavourite is refused
        MyRoutes.of(server).recipes.put(id, recipe);
        collect.performClick();
        Flow.settle();
        assertTrue(collect.isChecked());
        assertEquals("5", count.getText().toString());
        MyRoutes.of(server).of(user).favourites.remove(id);
        collect.performClick();
        Flow.settle();
        assertEquals("未收藏该菜谱", ShadowToast.getTextOfLatestToast());
        assertTrue(collect.isChecked());
        assertEquals("5", count.getText().toString());
    }

    @Test
    public void shareOpensTheShareSheetWithTheRecipeLink() throws Exception {
        Map<String, String> recipe = MyRoutes.of(server).recipe("r-" + UUID.randomUUID(), "番茄炒蛋", "normal");
        RecipeDetailActivity activity = open("PGC", recipe.get("recipeId"), false);

        activity.findViewById(R.id.bar_right).performClick();
        Flow.settle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
        assertEquals(recipe.get("recipeURL"), BaseApplication.getInstance().getShareData().getUrl());
    }

    @Test
    public void shareOfARecipeWithoutSummaryUsesThePageLink() throws Exception {
        Map<String, String> recipe = MyRoutes.of(server).recipe("r-" + UUID.randomUUID(), "番茄炒蛋", "normal");
        String id = recipe.get("recipeId");
        StubServer.Route detail = server.routes.get("ir2/recipe");
        server.routes.put("ir2/recipe", call -> {
            Object reply = detail.reply(call);
            if (id.equals(call.params.get("recipeID"))) {
                ((Map<?, ?>) reply).remove("summary");
            }
            return reply;
        });
        try {
            RecipeDetailActivity activity = open("PGC", id, false);

            activity.findViewById(R.id.bar_right).performClick();
            Flow.settle();
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ShareDialogFragment.TAG));
            assertEquals(server.url() + "ir_resource/ir/recipe?id=" + id + "&uid=BX" + user.userId,
                    BaseApplication.getInstance().getShareData().getUrl());
        } finally {
            server.routes.put("ir2/recipe", detail);
        }
    }

    @Test
    public void ownerDeletesTheRecipe() throws Exception {
        String id = "own-" + UUID.randomUUID();
        Map<String, String> own = MyRoutes.of(server).recipe(id, "我的菜", "normal");
        MyRoutes.of(server).recipes.remove(id);
        MyRoutes.of(server).of(user).myRecipes.add(own);
        RecipeDetailActivity activity = open("UGC", id, false);

        activity.findViewById(R.id.bar_right).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.listView);
        assertEquals(3, items.getCount());
        items.performItemClick(null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.left_btn).performClick();
        Flow.settle();
        assertTrue(MyRoutes.of(server).of(user).myRecipes.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownerEditAsksForTheAuthoringPermissionFirst() throws Exception {
        String id = "own-" + UUID.randomUUID();
        Map<String, String> own = MyRoutes.of(server).recipe(id, "我的菜", "normal");
        MyRoutes.of(server).recipes.remove(id);
        MyRoutes.of(server).of(user).myRecipes.add(own);
        RecipeDetailActivity activity = open("UGC", id, false);
        UgcAuthManager.getInstance().fetchAuthorization(null); // as the home page does for the signed-in user
        Flow.settle();

        activity.findViewById(R.id.bar_right).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.bravimex.ir2.common.R.id.listView);
        items.performItemClick(null, 1, 1);
        android.app.Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(com.bravimex.ir2.common.R.id.dialog_ugc_protocol_select_cb).performClick();
        terms.findViewById(com.bravimex.ir2.common.R.id.dialog_ugc_authorization_ok_btn).performClick();
        Flow.settle();
        assertFalse(terms.isShowing());
        assertTrue(WebRoutes.of(server).ugcGranted.contains(user.userId));
    }

    @Test
    public void smartCookingWithTheCookerConnected() throws Exception {
        String id = "smart-" + UUID.randomUUID();
        MyRoutes.of(server).recipe(id, "智能红烧肉", "irecipe");
        Device device = new Device();
        device.setAddress("00:11:22:33:44:55");
        WriteLocalFileUtils.putDeviceAdded(device);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BaseApplication.getInstance().setConnectionDeviceState(true);
        RecipeDetailActivity activity = open("PGC", id, true);

        View smart = activity.findViewById(R.id.btn_container_recipe_detail);
        assertEquals(View.VISIBLE, smart.getVisibility());
        smart.performClick();
        Intent next = Flow.nextStarted();
        assertNotNull(next);
        assertEquals("com.bravimex.ir2.device.cooking.CookingMaterialActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("recipe").contains(id));
        assertEquals(id, MyRoutes.of(server).of(user).cooking.get(0).get("recipeId"));
    }

    @Test
    public void smartCookingWithoutACookerOffersToAddOne() throws Exception {
        String id = "smart-" + UUID.randomUUID();
        MyRoutes.of(server).recipe(id, "智能红烧肉", "irecipe");
        RecipeDetailActivity activity = open("PGC", id, true);
        BaseApplication.getInstance().setHeatReservation(false);

        activity.findViewById(R.id.btn_container_recipe_detail).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.add_tv));
    }
}
