/*
 * Caches one recipe by first checking that the response carries a recipe id. It then runs
 * CookMenuCacheWriter on an IO thread, and CookMenuSaveConsumer delivers the writer's Boolean to
 * the callback on the Android main thread.
 */
package com.bravimex.ir2.common.cache.db;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CookMenuCacheApi{

    public final String logTag = CookMenuCacheApi.class.getSimpleName();

    @SuppressLint("CheckResult")
    public void saveRecipeToCache(RecipeResponse recipeResponse, ResultCallback<Boolean> callback) {
        // A null response or a missing id stops the save before any database work, and the
        // callback is not called.
        if (recipeResponse == null) {
            Logger.t(logTag).e("--编辑菜谱信息入库操作，数据源为空--");
            return;
        }
        // The recipe id keys every table the writer clears and fills, so the writer relies on this
        // check and does not repeat it.
        if (recipeResponse.summary == null || TextUtils.isEmpty(recipeResponse.summary.recipeID)) {
            Exception exception = new Exception("DbCommonApi editCookMenuInCache method 重要参数菜谱id缺失");
            return;
        }
        Observable.create(new CookMenuCacheWriter(this,recipeResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CookMenuSaveConsumer(this,callback));
    }


}
