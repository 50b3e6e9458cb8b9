/*
 * Turns three server calls into view callbacks for the collected-recipe screen: a keyword search,
 * setting a recipe's top flag, and removing a favourite. Each listener reports a transport failure
 * as state 0 and a response whose code is not "1" as state 1 with the server message; a search
 * with no results is state 3. Successful row actions call updata with type 1 or 2 and the caller's
 * position, so the view can update that one row without reloading.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.contract.CollectionCookbookContract;

import java.util.List;

public class CollectionCookbookPresenter implements CollectionCookbookContract.Presenter {
    private Context mContext;
    private CollectionCookbookContract.View mView;

    public CollectionCookbookPresenter(Context context, CollectionCookbookContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }


    /**
     * Fetches recipes matching keyword. A null or empty result list never reaches updataMyRecipe,
     * so the view learns of it only through onFail state 3 and any rows it already shows stay
     * until it handles that.
     */
    public void getMyFavoriteRecipe(String keyword) {
        RequestApi.getRecipesByKeyword(keyword, new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse data) {
                if (data.getCode().equals("1")){
                    List<RecipeBean> recipeList = data.recipeList;
                    if (recipeList==null||recipeList.size()==0){
                        mView.onFail(3,"没有相关数据");
                        return;
                    }
                    mView.updataMyRecipe(data.recipeList,data.total);
                }else{
                    mView.onFail(1,data.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onFail(0, errorMessage);
            }
        });
    }

    /**
     * action is passed unchanged to the top-flag request. position is not sent to the server; it
     * is only echoed back so the view knows which row changed.
     */
    public void recipeTop(String action, String recipeId, final int position){
        RequestApi.setRecipeTopFlag(action,recipeId,new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode().equals("1")){
                    mView.updata(1,position);
                }else {
                    mView.onFail(1, response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onFail(0, errorMessage);
            }
        });
    }

    /**
     * After the server confirms, the view applies type 2 to the row first, and then a short
     * confirmation toast is shown.
     */
    public void unFavorite(String id,final  int position){
        RequestApi.removeFavorite(id,new OnResultListener<FavoriteResponse>() {

            @Override
            public void onSuccess(FavoriteResponse response) {
                if (response.getCode().equals("1")){
                    mView.updata(2,position);
                    ToastUtils2.showShort( "已取消收藏");
                }else{
                    mView.onFail(1,response.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onFail(0, errorMessage);
            }
        });
    }
}
