/*
 * Loads data for a recipe tab: the draft count and the user's recipe list, each from its own
 * request. Both report state 0 on transport failure and 1 with the server message when the code is
 * not "1". An empty draft list produces only state 3, while an empty recipe list produces state 3
 * and also an empty update, so the view can clear rows it showed before.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.my.contract.MyFavoriteRecipeContract;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteRecipePresenter implements MyFavoriteRecipeContract.Presenter {
    private Context mContext;
    private MyFavoriteRecipeContract.View mView;

    public MyFavoriteRecipePresenter(Context context, MyFavoriteRecipeContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    /**
     * Only the total is passed on and the drafts themselves are dropped. A zero-draft result never
     * calls updataMyRecipeDraft, so a previously shown count stays until the view handles state 3.
     */
    public void getMyRecipeDraftData() {
        RequestApi.getMyRecipeDraft(new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse data) {
                if (data.getCode().equals("1")){
                    List<RecipeBean> recipeList = data.recipeList;
                    if (recipeList==null||recipeList.size()==0){
                        mView.onFail(3,"没有相关数据");
                        return;
                    }
                    mView.updataMyRecipeDraft(data.total);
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
     * Fetches through getMyRecipe, the same request MyPresenter.getMyRecipeData uses for its
     * recipe count, but passes on the list instead of the total.
     */
    public void getMyFavoriteRecipeData(){
        RequestApi.getMyRecipe(new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse data) {
                if (data.getCode().equals("1")){
                    List<RecipeBean> recipeList = data.recipeList;
                    // An empty or null list is reported as state 3 and as an empty update.
                    if (recipeList==null||recipeList.size()==0){
                        mView.onFail(3,"没有相关数据");
                        mView.updataMyFavoriteRecipe(new ArrayList<RecipeBean>());
                        return;
                    }
                    mView.updataMyFavoriteRecipe(data.recipeList);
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
}
