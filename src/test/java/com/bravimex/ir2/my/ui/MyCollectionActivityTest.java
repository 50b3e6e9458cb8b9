package com.bravimex.ir2.my.ui;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.choose;
import static com.bravimex.ir2.my.MyTestSupport.mine;
import static com.bravimex.ir2.my.MyTestSupport.recipe;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.my.MyTestSupport;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.MyRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_recipes_title)).getText().toString();
    }

    @Test
    public void favouriteRecipesFilterPinAndUnfavourite() throws Exception {
        MyRoutes.Mine mine = mine(signIn("1", "0"));
        String plain = recipe("宫保鸡丁", "normal").get("recipeId");
        String smart = recipe("智能炖汤", "irecipe").get("recipeId");
        mine.favourites.add(plain);
        mine.favourites.add(smart);

        MyCollectionActivity.startActivity();
        MyCollectionActivity activity = started(MyCollectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.collection_cookbook_rv);
        until(() -> list.getChildCount() == 2);
        assertEquals("共2个菜谱", ((TextView) activity.findViewById(R.id.cookbook_count)).getText().toString());

        CheckBox smartOnly = activity.findViewById(R.id.checkbox);
        smartOnly.setChecked(true);
        until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("智能炖汤", title(list, 0));
        smartOnly.setChecked(false);
        until(() -> list.getChildCount() == 2);

        // Pin the second row: the list comes back with it first.
        list.getChildAt(1).findViewById(R.id.item_more).performClick();
        choose(0);
        until(() -> mine.pinned.contains(smart) && list.getChildCount() == 2 && "智能炖汤".equals(title(list, 0)));

        list.getChildAt(1).findViewById(R.id.item_more).performClick();
        choose(2);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(mine.favourites.contains(plain));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("共1个菜谱", ((TextView) activity.findViewById(R.id.cookbook_count)).getText().toString());
    }

    @Test
    public void favouriteMenuOpensItsWebPage() throws Exception {
        Map<String, String> menu = new LinkedHashMap<>();
        menu.put("menuID", "12");
        menu.put("menuName", "一周家常");
        menu.put("recipeNum", "5");
        menu.put("cook_time", "30");
        menu.put("volume", "3人份");
        menu.put("cookType", "炖煮");
        mine(signIn("1", "0")).favouriteMenus.add(menu);

        MyCollectionActivity.startActivity();
        MyCollectionActivity activity = started(MyCollectionActivity.class);
        ((ViewPager) activity.findViewById(R.id.my_collection_tab_content)).setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.collection_menu_rv);
        until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("一周家常（5）", ((TextView) row.findViewById(R.id.item_collection_menu_title)).getText().toString());

        row.performClick();
        Intent web = MyTestSupport.nextStarted();
        assertEquals(ResourcePaths.icookBaseUrl + "ir_resource/ir/customize/menu?num=12", web.getStringExtra("weburl"));
    }
}
