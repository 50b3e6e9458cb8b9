/*
 * Drives the personal page: it fetches the user's recipe count and smart-cooking history, deletes
 * history entries, and builds the two tab fragments. Loads report state 0 on transport failure, 1
 * with the server message when the code is not "1", and 3 when the list is null or empty. Deletion
 * reports state 5 with a localized failure string whether the server refused or the request
 * failed. Positions are only echoed back to the view.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.MyContract;
import com.bravimex.ir2.my.ui.frament.MyFavoriteRecipeFrament;
import com.bravimex.ir2.my.ui.frament.SmartCookingHistoryFrament;

import java.util.ArrayList;
import java.util.List;

public class MyPresenter implements MyContract.Presenter {
    private Context mContext;
    private MyContract.View mView;

    public MyPresenter(Context context, MyContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    /**
     * The total is passed on only when the list is non-empty; with no recipes the view gets state
     * 3 and never a count of zero.
     */
    public void getMyRecipeData() {
        RequestApi.getMyRecipe(new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse data) {
                if (data.getCode().equals("1")){
                    List<RecipeBean> recipeList = data.recipeList;
                    if (recipeList==null||recipeList.size()==0){
                        mView.onFail(3,"没有相关数据");
                        return;
                    }
                    mView.updataMyRecipe(data.total);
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
     * The list is handed over whole; an empty history is signalled only through state 3, never as
     * an empty update.
     */
    public void getSmartCookingHistoryData(){
        RequestApi.getMyCookingHistory(new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse data) {

                if (data.getCode().equals("1")){
                    List<RecipeBean> recipeList = data.recipeList;
                    if (recipeList==null||recipeList.size()==0){
                        mView.onFail(3,"没有相关数据");
                        return;
                    }
                    mView.updataSmartCookingHistory(data.recipeList);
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
     * Both failure paths use state 5 with the same string, so the view cannot tell a server
     * refusal from a network error. The success path shows no toast.
     */
    public void deleteSmartCookingHistory(String id, final int position) {
        RequestApi.deleteCookingHistory( id, new OnResultListener<Response>() {


            @Override
            public void onSuccess(Response response) {
                if (response.getCode().equals("1")) {
                    mView.updataDeleteSmartCookingHistory(position);
                } else {
                    mView.onFail( 5, mContext.getString(R.string.delete_failure));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onFail(5, mContext.getString(R.string.delete_failure));
            }
        });
    }

    /**
     * Page order is favourite recipes at index 0 and cooking history at index 1, and each call
     * creates new fragments.
     */
    public List<Fragment> getContentFraments(){
        List<Fragment> mFraments=new ArrayList<>();

        mFraments.add(MyFavoriteRecipeFrament.newInstance());
        mFraments.add(SmartCookingHistoryFrament.newInstance());

        return mFraments;
    }
}
