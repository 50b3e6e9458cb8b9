package com.bravimex.ir2.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.host.Flow;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recipe-draft database: a recipe stored for editing is read back per table, once per id. */
@RunWith(RobolectricTestRunner.class)
public class DraftCacheTest {

    private static final String RECIPE = "{\"summary\":{\"recipeID\":\"r77\",\"title\":\"番茄炒蛋\",\"recipeType\":\"normal\","
            + "\"cook_time\":15,\"difficulty\":2,\"volume\":1,\"main_view\":\"a.png\",\"main_view_type\":\"picture\"},"
            + "\"artifacts\":{\"cookwares\":[{\"cookwareID\":\"pot1\",\"cookwareName\":\"炒锅\"}],"
            + "\"materials\":[{\"name\":\"番茄\",\"volume\":\"2个\"},{\"name\":\"鸡蛋\",\"volume\":\"3个\"}]},"
            + "\"steps\":[{\"seqnum\":1,\"note\":\"打蛋\"},{\"seqnum\":2,\"note\":\"翻炒\"}]}";

    private Object[] result = new Object[1];

    private <T> ResultCallback<T> into() {
        result[0] = null;
        return new ResultCallback<T>() {
            @Override
            public void operationResult(T value) {
                result[0] = value;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        for (int i = 0; i < 50 && result[0] == null; i++) {
            Flow.settle();
        }
        return (T) result[0];
    }

    @Test
    public void recipeStoredForEditingIsReadBackOncePerTable() throws Exception {
        DaoProvider daos = DbManager.getInstance().getDaoProvider();
        RecipeResponse recipe = new Gson().fromJson(RECIPE, RecipeResponse.class);
        // stored twice: the second save replaces the rows of the first
        daos.getRecipeDetailDao().saveRecipeToCache(recipe, into());
        assertEquals(Boolean.TRUE, await());
        daos.getRecipeDetailDao().saveRecipeToCache(recipe, into());
        assertEquals(Boolean.TRUE, await());

        daos.getCacheMenuDao().queryAsync("r77", into());
        CacheMenuBean menu = await();
        assertEquals("番茄炒蛋", menu.menuName);
        assertEquals(15, menu.time);
        assertEquals(2, menu.different);

        daos.getMaterialsDao().queryAsync("r77", into());
        List<MaterialsBean> materials = await();
        assertEquals(2, materials.size());
        assertEquals("鸡蛋", materials.get(1).materialsName);
        assertEquals("3个", materials.get(1).materialsMeasure);

        daos.getCookingStepDao().queryAsync("r77", into());
        List<CookingStepBean> steps = await();
        assertEquals(2, steps.size());
        assertEquals("翻炒", steps.get(1).describe);

        daos.getCookwareDao().queryAsync("r77", into());
        List<CookwaresResponse.CookwaresResponseBody> pots = await();
        assertEquals("pot1", pots.get(0).cookwareID);

        // a recipe with nothing stored reads as an empty draft
        daos.getCacheMenuDao().queryAsync("none", into());
        CacheMenuBean empty = await();
        assertEquals("none", empty.cookMenuId);
        assertNull(empty.menuName);
    }
}
