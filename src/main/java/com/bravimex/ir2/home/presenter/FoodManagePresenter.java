/*
 * Drives the ingredient-management editor for one recipe draft. addNewItem places a blank row in
 * the adapter. initCacheEdit loads cached rows, with one blank row for a new draft. clickComplete
 * checks the rows and saves them through the food-manage DAO, reporting to the view through
 * completeFinish.
 */
package com.bravimex.ir2.home.presenter;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.FoodManageBean;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.home.contract.FoodManageContract;
import com.bravimex.ir2.home.ui.cookmenu.FoodManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 食材管理Presenter实现类
 */
public class FoodManagePresenter implements FoodManageContract.Presenter
{
    private FoodManageContract.View mIView;

    public FoodManagePresenter( FoodManageContract.View iView )
    {
        this.mIView = iView;
    }


    @Override
    public void addNewItem( FoodManageAdapter adapter, int position )
    {
        FoodManageBean bean = new FoodManageBean();
        // Positions at or past the adapter's count append; smaller positions insert before the
        // existing item at that index.
        if ( position >= adapter.getCount() )
        {
            adapter.add( bean );
        }
        else
        {
            adapter.insert( bean, position );
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickComplete( String mCookMenuId, List<FoodManageBean> mList )
    {
        // An empty list skips the checks and is still passed to the insert.
        if(mList.size() > 0){
            List<FoodManageBean> removeList = new ArrayList<>();
            for ( FoodManageBean bean : mList )
            {
                // Each bean is stamped with the draft id before its check, so beans visited before
                // a failure are already updated.
                bean.cookMenuId = mCookMenuId;

                // A row with an image but no description fails the whole save. A row with neither
                // is dropped. A row with only a description is kept. For example, [description
                // only, blank] saves one row, while [image only] fails.
                if(!StringUtils2.isBlank(bean.configImage) && StringUtils2.isBlank(bean.describe)){
                    mIView.completeFinish(false);
                    return;
                }else if(StringUtils2.isBlank(bean.configImage) && StringUtils2.isBlank(bean.describe)){
                    removeList.add(bean);
                }
            }

            // Removal waits until after the loop, because removing from mList inside the for-each
            // would throw ConcurrentModificationException.
            mList.removeAll(removeList);
        }


        DbManager.getInstance().getDaoProvider().getFoodManageDao().insertAsync( mCookMenuId, mList, new ResultCallback<Integer>()
        {
            @Override
            public void operationResult( Integer result )
            {
                mIView.completeFinish(true);
            }
        } );

    }

    @Override
    public void initCacheEdit( String cookMenuId )
    {
        DbManager.getInstance().getDaoProvider().getFoodManageDao().queryAsync( cookMenuId, new ResultCallback<List<FoodManageBean>>()
        {
            @Override
            public void operationResult( List<FoodManageBean> result )
            {
                // An empty cache gets one blank row, so the editor always shows at least one
                // input.
                if(result.size() == 0){
                    result.add(new FoodManageBean());
                }
                mIView.initCacheEditShow(result);
            }
        } );
    }

    @Override
    public void start()
    {

    }

}
