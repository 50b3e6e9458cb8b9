/*
 * Declares the view and presenter for editing a cook menu. The presenter handles time, people and
 * difficulty selection, the step, pot, materials and food sections, caching, detail loading,
 * update and completion. The view receives the selected values, tips on which sections need
 * attention, cache data and the results of detail loading, deletion and creation.
 */
package com.bravimex.ir2.home.contract;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.CacheMenuBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 对应修改食谱界面
 */

public interface EditCookMenuContract {
    interface View extends BaseView<Presenter> {
        void showTips(String tips);

        /**
         * Passes the player together with its parent and container frames, so the view can move it
         * to full screen.
         */
        void OnFullScreen(FrameLayout parent, FrameLayout params, SuperPlayerView superPlayerView);

        void selectCookingTime(String durationTime);

        /**
         * Each selection callback carries both the text to display and, where given, the int value
         * behind it.
         */
        void selectCookingPeopleNum(String peopleNum, int peopleNumValue);

        void selectCookingDifficulty(String difficulty, int difficultyValue);

        void materialsTextViewTips(boolean isNeedShow);

        void selectPotTextViewTips(boolean isNeedShow);

        void foodManageTextViewTips(boolean isNeedShow);

        void stepTextViewTips(boolean isNeedShow);

        /**
         * The view side receives a flag and an int cache key, while the presenter's saveCache
         * takes a menu id and the current position.
         */
        void saveCache(boolean needCache, int currentCacheKey);

        void initCache(CacheMenuBean cacheMenuBean);

        void getDetailSuccess();

        void getDetailFaile(String message);

        void deleteCookMenuResult(boolean isSuccess);

        void onSuccess(String cookMenuId, String picture);

        void createFail(String message);
    }

    interface Presenter extends BasePresenter {
        void saveCache(String _id, int currentPosition);

        void selectTime();

        void selectPeopleNum();

        void selectDifficulty();

        /**
         * 跳转到食谱的步骤
         */
        void stepResult(LinearLayout linearLayout, String _id);

        /**
         * Like stepResult and materialsResult, it receives a LinearLayout and the menu id.
         */
        void selectPotResult(LinearLayout linearLayout, String _id);
        /**
         * 跳转到食谱的原材料
         */
        void materialsResult(LinearLayout linearLayout, String _id);

        void foodManageResult(LinearLayout linearLayout, String _id);
        /**
         * Takes the menu id and the recipe type of the menu whose cache is loaded.
         */
        void initCacheData(String cookMenuId, String recipeType);

        /**
         * Loads an existing menu's detail by id; the view learns the outcome through
         * getDetailSuccess or getDetailFaile.
         */
        void getDetailUpdate(String cookMenuId);

        void updateCookMenu();

        void completeCreateCookMenu();

        /**
         * 清掉之前存储的缓存
         */
        void clearCacheData(String oldCookMenuId);
    }
}
