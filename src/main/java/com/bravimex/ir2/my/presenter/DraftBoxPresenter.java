/*
 * Loads the user's recipe drafts and deletes single drafts for the draft-box view. Loading reports
 * state 0 on transport failure, 1 on a server code other than "1" and 3 for an empty list; on
 * success the view gets the total first and then the list. Deletion never calls onFail: it shows
 * toasts built from string resources, which is what the stored context is needed for, and only a
 * confirmed success asks the view to drop the row.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.DraftBoxContract;

import java.util.List;

public class DraftBoxPresenter implements DraftBoxContract.Presenter {
    private Context mContext;
    private DraftBoxContract.View mView;

    public DraftBoxPresenter(Context context, DraftBoxContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {
    }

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
                    // The total is the response's own count field, not the list size, and the view
                    // receives it before the list.
                    mView.updataRecipeDraft(data.total);
                    mView.updataRecipeDraft(data.recipeList);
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

    public void deleteDraft(String id, final int position) {
        RequestApi.deleteRecipe(id, new OnResultListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Deletion success is judged by isSuccess rather than the code string the loader
                // checks; only then is position passed back to updataDelete.
                if (response.isSuccess()) {
                    ToastUtils2.showShort( mContext.getString(R.string.delete_success));
                    mView.updataDelete(position);
                } else {
                    ToastUtils2.showShort(mContext.getString(R.string.delete_failure));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils2.showShort(mContext.getString(R.string.delete_failure));
            }
        });
    }
}
