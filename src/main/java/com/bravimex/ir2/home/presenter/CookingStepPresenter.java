/*
 * Drives the cooking-step editor for one recipe draft. addNewItem puts a blank step into the
 * adapter. initCacheEdit loads cached steps, or seeds three blank ones for a new draft.
 * clickComplete renumbers and checks the steps, then stores them through the cooking-step DAO.
 * Every outcome of clickComplete reaches the view through completeFinish with a status code: 1 for
 * a bad step, 2 for too long a total, 0 for saved.
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookingStepBean;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.TimeUtils;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.CookingStepContract;
import com.bravimex.ir2.home.ui.cookmenu.CookingStepAdapter;

import java.util.List;

/**
 * @description 制作步骤的Presenter实现类
 */
public class CookingStepPresenter implements CookingStepContract.Presenter
{
    private CookingStepContract.View mIView;
    private Context mContext;

    public CookingStepPresenter( Context context, CookingStepContract.View iView )
    {
        this.mIView = iView;
        mContext = context;
    }


    @Override
    public void addNewItem( CookingStepAdapter adapter, int position )
    {
        CookingStepBean bean = new CookingStepBean();
        // Positions at or past the end append rather than insert; with 3 items, both position 3
        // and position 7 add the new step last.
        if ( position >= adapter.getCount() )
        {
            adapter.add( bean );
        }
        else
        {
            adapter.insert( bean, position );
        }
        // Refreshes the list view once, after the change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickComplete( String cookMenuId,List<CookingStepBean> mList )
    {
        // An empty list skips every check and goes straight to storage.
        if(mList.size() > 0){
            long time = 0;
            for ( int i = 0; i < mList.size(); i++ )
            {
                CookingStepBean cookingStepBean = mList.get(i);
                // Steps are renumbered 1-based from list order before each step is checked, so a
                // failed check still leaves the earlier beans, and the failing one, renumbered.
                cookingStepBean.step = i+1;

                // The first step with a blank description stops the whole save with code 1.
                if(StringUtils2.isBlank(cookingStepBean.describe)){
                    String tips = String.format( mContext.getString(R.string.home_cook_menu_cooking_step_please_complete_empty) );
                    mIView.completeFinish(false,tips,1);
                    return;
                }

                // This check and the next make fire and time a pair: both filled or both blank,
                // otherwise code 1 with a message about the missing half.
                if(!StringUtils2.isBlank(cookingStepBean.fire) && StringUtils2.isBlank(cookingStepBean.time)){
                    String tips = String.format( mContext.getString(R.string.home_cook_menu_cooking_step_please_complete_time_empty) );
                    mIView.completeFinish(false,tips,1);
                    return;
                }

                if(!StringUtils2.isBlank(cookingStepBean.time) && StringUtils2.isBlank(cookingStepBean.fire)){
                    String tips = String.format( mContext.getString(R.string.home_cook_menu_cooking_step_please_complete_fire_empty) );
                    mIView.completeFinish(false,tips,1);
                    return;
                }

                if(!StringUtils2.isBlank(cookingStepBean.time) ){
                    // Only steps that have a time add to the total. The total is later compared
                    // with 10800, which is three hours counted in seconds.
                    time += TimeUtils.parseDuration(cookingStepBean.time);
                }
            }

            //总时长大于3小时返回
            if(time > 3*60*60){
                // Code 2 lets the view tell a too-long total apart from a per-step problem.
                String tips = mContext.getString(R.string.home_cook_menu_cooking_step_time_than_3hours);
                mIView.completeFinish(false,tips,2);
                return;
            }
        }

        //返回完成验证，都通过
        DbManager.getInstance().getDaoProvider().getCookingStepDao().insertAsync(cookMenuId, mList, new ResultCallback<Integer>()
        {
            @Override
            public void operationResult( Integer result )
            {
                // The inserted count is not examined; completion of the insert reports success
                // with code 0 and an empty message.
                mIView.completeFinish(true,"",0);
            }
        } );
    }

    @Override
    public void initCacheEdit( String cookMenuId )
    {
        // Loads the cached steps for this draft on the DAO's asynchronous path and answers in the
        // callback.
        DbManager.getInstance().getDaoProvider().getCookingStepDao().queryAsync( cookMenuId, new ResultCallback<List<CookingStepBean>>()
        {
            @Override
            public void operationResult( List<CookingStepBean> result )
            {
                //如果是新添加的菜谱，默认显示3条数据
                if(result.size() == 0){
                    // With no cached rows, three blank steps numbered 1 to 3 are added, so a new
                    // recipe opens with three input rows.
                    CookingStepBean cookingStepBean1 = new CookingStepBean();
                    cookingStepBean1.step = 1;
                    result.add(cookingStepBean1);

                    CookingStepBean cookingStepBean2 = new CookingStepBean();
                    cookingStepBean2.step = 2;
                    result.add(cookingStepBean2);

                    CookingStepBean cookingStepBean3 = new CookingStepBean();
                    cookingStepBean3.step = 3;
                    result.add(cookingStepBean3);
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
