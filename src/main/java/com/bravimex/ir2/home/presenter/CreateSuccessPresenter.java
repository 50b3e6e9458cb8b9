/*
 * Fetches a published recipe's detail by id and passes the outcome to the view.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CreateSuccessContract;

/**
 * @description 菜谱发布成功Presenter实现类
 */
public class CreateSuccessPresenter implements CreateSuccessContract.Presenter
{
    private CreateSuccessContract.View mIView;
    private Context mContext;

    public CreateSuccessPresenter( Context context, CreateSuccessContract.View iView )
    {
        this.mIView = iView;
        this.mContext = context;
    }


    @Override
    public void getCookMenuDetail( String cookMenuId )
    {
        RequestApi.getRecipeDetail( cookMenuId, new OnResultListener<RecipeResponse>()
        {
            @Override
            public void onSuccess( RecipeResponse result )
            {
                super.onSuccess( result );
                // Three outcomes. A successful response goes to the view whole. An unsuccessful
                // one shows the server's message. A null response shows the module's generic
                // request-error string.
                if(result != null && result.isSuccess()){
                    mIView.onSuccess(result);
                }else if(result != null){
                    mIView.fail(result.message);
                }else {
                    mIView.fail(mContext.getString(R.string.home_reuest_error));
                }
            }

            @Override
            public void onFailure( String msg )
            {
                // Transport failures pass their own message straight to fail.
                super.onFailure( msg );
                mIView.fail(msg);
            }
        } );
    }


    @Override
    public void start()
    {

    }

}
