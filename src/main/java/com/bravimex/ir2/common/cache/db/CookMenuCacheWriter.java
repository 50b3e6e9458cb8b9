/*
 * Turns one RecipeResponse into rows for five cache tables, all keyed by the recipe id: menu
 * summary, cookwares, materials, preparation images and cooking steps. For each table it first
 * deletes that id's rows and then inserts the new ones. Saving the same recipe again therefore
 * replaces its data instead of duplicating it. A section that is missing from the new response
 * also clears the old rows. It runs inside Observable.create on the scheduler the caller chooses
 * and emits true after the last table is written. If a DAO call throws, the Observable fails
 * instead, and true is not emitted.
 */
package com.bravimex.ir2.common.cache.db;

import android.text.TextUtils;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.data.bean.home.FileType;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class CookMenuCacheWriter implements ObservableOnSubscribe<Boolean> {

    final CookMenuCacheApi api;
    /**
     * The recipe being saved; the only shown caller has already checked that summary and
     * summary.recipeID are present.
     */
    final RecipeResponse response;

    CookMenuCacheWriter(CookMenuCacheApi api, RecipeResponse response) {
        this.api = api;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Dereferenced without a null check, so this class depends on the caller's validation of
        // summary.
        RecipeResponse.Summary summary = response.summary;
        CacheMenuBean cacheMenu = new CacheMenuBean();
        cacheMenu.cookMenuId = summary.recipeID;//菜谱id
        cacheMenu.menuName = summary.title;//标题
        //主图
        if (FileType.VIDEO_SNIPPET.getType().equals(summary.mainViewType)) {
            //视频
            cacheMenu.picture = summary.mainViewStatic;
            // A video snippet keeps its still frame in picture and the clip itself in video.
            cacheMenu.video = summary.mainView;
        } else {
            // Any other type falls through to here, including a null mainViewType, because equals
            // is called on the constant. mainView is then stored as the picture and video stays
            // unset.
            cacheMenu.picture = summary.mainView;
        }
        cacheMenu.different = summary.difficulty;//难度
        cacheMenu.peopleNum = summary.volume;
        cacheMenu.time = summary.cookTime;//耗时
        cacheMenu.describle = summary.description;//描述
        cacheMenu.recipeType = summary.recipeType;

        // 以下为菜谱主表数据  ------------------------------

        //先删掉同一id的记录  ------------------------------
        DbManager.getInstance().getDaoProvider().getCacheMenuDao().delete(response.summary.recipeID);
        // Deleting first means a re-saved recipe ends up with one summary row, not two.
        DbManager.getInstance().getDaoProvider().getCacheMenuDao().insert(cacheMenu);

        //以下为菜谱主辅锅数据------------------------------

        //先删掉同一id的记录------------------------------
        DbManager.getInstance().getDaoProvider().getCookwaresDao().delete(response.summary.recipeID);
        if (response.artifacts != null) {
            if (response.artifacts.cookwares != null && response.artifacts.cookwares.size() > 0) {
                List<CookwaresResponse.CookwaresResponseBody> cookwares = new ArrayList<>();
                for (RecipeResponse.Cookware bean : response.artifacts.cookwares) {
                    CookwaresResponse.CookwaresResponseBody cookwaresbean = new CookwaresResponse.CookwaresResponseBody();
                    cookwaresbean.cookwareID = (bean.cookwareID);
                    cookwaresbean.cookwareName = (bean.cookwareName);
                    cookwaresbean.picture = (bean.picture);
                    // The purchase link is kept in the bean's bugUrl field; the other three fields
                    // are copied by name.
                    cookwaresbean.bugUrl = (bean.purchaseLink);
                    cookwares.add(cookwaresbean);
                }

                //批量保存数据
                DbManager.getInstance().getDaoProvider().getCookwaresDao().insert(response.summary.recipeID, cookwares);
            }
        }

        //以下是菜谱主材数据
        //先删掉同一id的记录
        DbManager.getInstance().getDaoProvider().getMaterialsDao().delete(response.summary.recipeID);

        // Materials are written when there is a materials picture, a materials list, or both. With
        // neither, only the delete above takes effect.
        if (response.artifacts != null
                && (!TextUtils.isEmpty(response.artifacts.materialsPic) || response.artifacts.materials != null)) {
            List<MaterialsBean> lst = new ArrayList();
            // A picture with a null or empty list becomes a single row holding just the image and
            // the recipe id. An empty picture with an empty list reaches the else branch instead,
            // and that branch builds no rows.
            if (!TextUtils.isEmpty(response.artifacts.materialsPic) && (response.artifacts.materials == null || response.artifacts.materials.size() < 1)) {
                MaterialsBean materialsbean = new MaterialsBean();
                materialsbean.materialsImg = response.artifacts.materialsPic;
                materialsbean.cookMenuId = response.summary.recipeID;
                lst.add(materialsbean);
            } else {
                // Each material gets its own row, and every row repeats the same materialsPic. For
                // example, a picture plus three materials gives three rows that share the picture.
                for (RecipeResponse.Material entity : response.artifacts.materials) {
                    MaterialsBean bean = new MaterialsBean();
                    bean.materialsImg = response.artifacts.materialsPic;
                    bean.cookMenuId = response.summary.recipeID;
                    bean.materialsName = (entity.name);
                    bean.materialsMeasure = (entity.volume);
                    lst.add(bean);
                }
            }

            //批量保存数据
            DbManager.getInstance().getDaoProvider().getMaterialsDao().insert(response.summary.recipeID, lst);
        }

        //以下是菜谱配图数据
        //先删掉同一id的记录
        DbManager.getInstance().getDaoProvider().getFoodManageDao().delete(response.summary.recipeID);
        // Preparation entries follow the same media rule as the main view. A video snippet keeps
        // its still in configImage and the clip in videoPath; any other type puts view in
        // configImage.
        if (response.preparationList != null && response.preparationList.size() > 0) {
            List<FoodManageBean> foodManageBeans = new ArrayList<>();
            for (RecipeResponse.Preparation entity : response.preparationList) {
                FoodManageBean bean = new FoodManageBean();
                bean.cookMenuId = response.summary.recipeID;
                bean.describe = entity.desc;
                if (FileType.VIDEO_SNIPPET.getType().equals(entity.viewType)) {
                    bean.configImage = entity.staticView;
                    bean.videoPath = entity.view;
                } else {
                    bean.configImage = entity.view;
                }
                foodManageBeans.add(bean);
            }

            //批量保存数据
            DbManager.getInstance().getDaoProvider().getFoodManageDao().insert(response.summary.recipeID, foodManageBeans);
        }

        //以下是菜谱详细烹饪步骤数据
        //先删掉同一id的记录
        DbManager.getInstance().getDaoProvider().getCookingStepDao().delete(response.summary.recipeID);
        // seqnum is copied as the step number rather than derived from the list position. The
        // step's date goes into time and its note into describe.
        if (response.stepList != null && response.stepList.size() > 0) {
            List<CookingStepBean> lst = new ArrayList<>();
            for (RecipeResponse.Step entity : response.stepList) {
                CookingStepBean bean = new CookingStepBean();
                bean.step = entity.seqnum;
                bean.fire = entity.fire;
                bean.time = entity.date;
                bean.describe = entity.note;
                bean.cookMenuId = response.summary.recipeID;
                if (FileType.VIDEO_SNIPPET.getType().equals(entity.viewType)) {
                    bean.imagePath = entity.staticView;
                    bean.videoPath = entity.view;
                } else {
                    bean.imagePath = entity.view;
                }
                lst.add(bean);
            }

            //批量保存数据
            DbManager.getInstance().getDaoProvider().getCookingStepDao().insert(response.summary.recipeID, lst);
        }

        //最后回调
        emitter.onNext(true);
    }
}
