/*
 * Handles the server calls of the recipe detail screen: loading a recipe, recording cooking
 * history, checking, adding and removing a favorite, and deleting a recipe. Each method makes one
 * RequestApi call and reports back through RecipeDetailContract.View. The integer passed with
 * updates and failures tells which action produced them: 2 for the check, 3 for add and 4 for
 * remove on favorites, and 1 for a failed detail load in getRecipeDetail.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.home.contract.RecipeDetailContract;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

/**
 * Description：食谱详情页Presenter
 */
public class RecipeDetailPresenter implements RecipeDetailContract.Presenter {


    private Context mContext;
    private RecipeDetailContract.View mView;

    public RecipeDetailPresenter(RecipeDetailContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void start() {

    }

    /**
     * Passes the recipe to the view as a JSON string built with Gson and logs that string.
     * initRecipeDetail passes the object itself.
     */
    public void getRecipeDetail(String recipeId) {
        RequestApi.getRecipeDetail(recipeId, new OnResultListener<RecipeResponse>() {
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mView.fail(1, message);
            }

            @Override
            public void onSuccess(RecipeResponse data) {
                // A null response is dropped without telling the view.
                if (data != null) {
                    Gson gson = new Gson();
                    String recipeJson = gson.toJson(data);
                    Logger.i("recipeJson：" + recipeJson);
                    mView.intoCookRecipe(recipeJson);
                }
            }
        });

    }


    /**
     * Network failures are only passed to the base listener; the view is not notified.
     */
    public void initRecipeDetail(String recipeId) {
        RequestApi.getRecipeDetail(recipeId, new OnResultListener<RecipeResponse>() {
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }

            @Override
            public void onSuccess(RecipeResponse data) {
                if (data != null) {
                    mView.initRecipeDetail(data);
                }
            }
        });

    }

    /**
     * Records that the recipe was cooked; both outcomes go only to the base listener.
     */
    public void addCookingHistory(String menuId) {
        RequestApi.addCookingHistory(menuId, new OnResultListener<Response>() {
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }

            @Override
            public void onSuccess(Response data) {
                super.onSuccess(data);
            }
        });
    }

    /**
     * A non-success code is sent to onFailure, so the user sees a toast and the view gets fail(3)
     * whether the request or the server failed.
     */
    public void favorite(String menuId) {
        RequestApi.addFavorite(menuId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onFailure(String message) {
                ToastUtils2.showShort(message);
                mView.fail(3, message);
            }

            @Override
            public void onSuccess(FavoriteResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    mView.updata(3, data);
                } else {
                    onFailure(data.getMessage());
                }
            }
        });
    }

    /**
     * Only a success code reaches the view as updata(2); every other outcome is silent.
     */
    public void isFavorite(String menuId) {

        RequestApi.checkFavorite(menuId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }

            @Override
            public void onSuccess(FavoriteResponse data) {

                if (RequestHelper.isSuccess(data.getCode())) {
                    mView.updata(2, data);
                }

            }
        });

    }

    /**
     * Mirrors favorite with tag 4 for both success and failure.
     */
    public void unFavorite(String menuId) {

        RequestApi.removeFavorite(menuId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onFailure(String message) {
                ToastUtils2.showShort(message);
                mView.fail(4, message);
            }

            @Override
            public void onSuccess(FavoriteResponse data) {
                if (RequestHelper.isSuccess(data.getCode())) {
                    mView.updata(4, data);
                } else {
                    onFailure(data.getMessage());
                }
            }
        });
    }

    /**
     * Here success means code equal to 1, checked on the field directly. Any other code is sent to
     * onFailure(null), which ignores its argument and shows a fixed toast.
     */
    public void deleteRecipe(String menuId) {
        RequestApi.deleteRecipe(menuId, new OnResultListener<BaseResponse>() {
            @Override
            public void onFailure(String message) {
                ToastUtils2.showShort("删除失败");
            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 1) {
                    ToastUtils2.showShort("删除成功");
                    // The view closes only after a confirmed delete.
                    mView.close();
                } else {
                    onFailure(null);
                }
            }
        });
    }
}
