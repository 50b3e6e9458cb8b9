/*
 * Asks the server whether a recipe name is acceptable and relays the answer to the view. A
 * transport failure, or a response whose isSuccess is false, goes to fail with a message. An
 * accepted name passes the cookMenuId from the response to onSuccess.
 */
package com.bravimex.ir2.home.presenter;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.home.CheckRecipeNameResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.home.contract.CreateCookMenuContract;

/**
 * @description 菜谱名称数据接收用
 */
public class CreateCookMenuPresenter implements CreateCookMenuContract.Presenter
{
    private CreateCookMenuContract.View mIView;

    public CreateCookMenuPresenter( CreateCookMenuContract.View iView )
    {
        this.mIView = iView;
    }


    @Override
    public void checkCookMenuName( String cookMenuName )
    {
        RequestApi.checkRecipeName( cookMenuName, new OnResultListener<CheckRecipeNameResponse>()
        {

            @Override
            public void onFailure( String msg )
            {
                // The base listener's handling runs first, then the view is told.
                super.onFailure( msg );
                mIView.fail( msg );
            }

            @Override
            public void onSuccess( CheckRecipeNameResponse result )
            {
                super.onSuccess( result );
                // A response can arrive and still be a rejection; its message is passed on, and
                // the view does not get onSuccess.
                if ( !result.isSuccess() )
                {
                    mIView.fail( result.message );
                    return;
                }
                mIView.onSuccess( result.cookMenuId );
            }
        } );

    }

    @Override
    public void start()
    {

    }

}
