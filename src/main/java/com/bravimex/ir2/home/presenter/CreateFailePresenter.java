/*
 * Publishes a recipe draft, either as a new recipe or as an update, and clears the local draft
 * afterwards. Each request goes through RequestApi. Only a non-null, successful response clears
 * the cached draft and calls the view's onSuccess. Every other outcome calls createFail. Clearing
 * deletes the draft's rows through five DAOs on an IO thread and logs a line on the main thread.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.home.contract.CreateFaileContract;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CreateFailePresenter implements CreateFaileContract.Presenter
{

    private Context mContext;
    private CreateFaileContract.View mView;

    public CreateFailePresenter( Context context , CreateFaileContract.View iView )
    {
        this.mContext = context;
        this.mView = iView;
    }

    @Override
    public void start()
    {

    }

    /**
     * @description 清空缓存数据
     */
    public void clearCacheData( String cookMenuId ){
        // The deletes run on Schedulers.io() and the log line on the main thread. The caller
        // returns at once, so the cache is not yet cleared when this method ends.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe( ObservableEmitter<String> emitter) throws Exception {
                // Each table is cleared by the same draft id, one after another in this order. If
                // one delete throws, the later ones do not run.
                DbManager.getInstance().getDaoProvider().getCookMenuInfoDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getCookwareDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getMaterialDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getFoodManageDao().delete(cookMenuId);
                DbManager.getInstance().getDaoProvider().getCookingStepDao().delete(cookMenuId);

                // A single string is emitted only so the subscriber has something to log; the
                // stream is never completed.
                emitter.onNext("clear create cook menu cache end");
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Logger.d(s);
            }
        });
    }

    /**
     * @description 提交菜谱
     * @param cookMenuId 菜谱id
     */
    public void createCookMenu( final String cookMenuId , String recipeId )
    {
        // recipeId identifies the recipe to the server, while cookMenuId only keys the local cache
        // that is cleared afterwards.
        RequestApi.createRecipe( recipeId, new OnResultListener<BaseResponse>()
        {
            @Override
            public void onSuccess( BaseResponse baseResponse )
            {
                super.onSuccess( baseResponse );
                // A null response counts as failed. The draft is kept, so a failed publish can be
                // retried from the cached data.
                if(baseResponse != null && baseResponse.isSuccess()){
                    clearCacheData(cookMenuId);
                    // Called right after clearCacheData is scheduled, so the view can act before
                    // the deletes finish.
                    mView.onSuccess();
                }else {
                    mView.createFail("发布失败");
                }
            }

            @Override
            public void onFailure( String msg )
            {
                super.onFailure( msg );
                mView.createFail(msg);
            }
        } );
    }

    /**
     * @description 提交修改
     * @param cookMenuId 菜谱id
     */
    public void updateCookMenu( final String cookMenuId , String content )
    {
        // The update sends the whole content string, not an id; cookMenuId is used only for
        // clearing the cache afterwards.
        RequestApi.updateRecipe( content, new OnResultListener<BaseResponse>()
        {
            @Override
            public void onSuccess( BaseResponse baseResponse )
            {
                super.onSuccess( baseResponse );
                // Same success rule as createCookMenu: only a non-null successful response clears
                // the draft.
                if(baseResponse != null && baseResponse.isSuccess()){
                    clearCacheData(cookMenuId);
                    mView.onSuccess();
                }else {
                    mView.createFail("发布失败");
                }
            }

            @Override
            public void onFailure( String msg )
            {
                super.onFailure( msg );
                mView.createFail(msg);
            }
        } );
    }
}
