/*
 * Loads the user's smart-cooking history from the server and deletes single entries, reporting
 * each outcome to the view. Results arrive asynchronously through OnResultListener callbacks.
 * Failures all go through view.onFail with a numeric code: 0 from the listener's onFailure on
 * load, 1 for a non-"1" server code on load, 3 for a missing or empty list, and 5 for any failed
 * delete.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.device.RecipeListResponse;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.SmartCookingHistoryContract;

import java.util.Iterator;
import java.util.List;

public class SmartCookingHistoryPresenter implements SmartCookingHistoryContract.Presenter {

    private SmartCookingHistoryContract.View mView;
    private Context mContext;


    public SmartCookingHistoryPresenter(Context context, SmartCookingHistoryContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {
    }

    /**
     * 获取智能烹饪数据
     */
    public void getSmartCookingHistoryData() {
        RequestApi.getMyCookingHistory(new OnResultListener<RecipeListResponse>() {
            @Override
            public void onSuccess(RecipeListResponse response) {
                if (response.getCode().equals("1")) {
                    final List<RecipeBean> beanList = response.recipeList;
                    if (beanList != null && beanList.size() != 0) {
                        // Removes entries with status "1" in place through the iterator, which
                        // avoids the ConcurrentModificationException that removal inside a
                        // for-each would throw. For statuses "0","1","0" the view receives two
                        // items. If every entry is filtered out, the view gets an empty list
                        // rather than onFail(3).
                        Iterator<RecipeBean> iterator = response.recipeList.iterator();
                        while (iterator.hasNext()) {
                            RecipeBean curBean = iterator.next();
                            if ("1".equals(curBean.getStatus())) {
                                iterator.remove();
                            }
                        }
                        mView.updataSmartCookingHistory(response.recipeList);
                    } else {
                        mView.onFail(3, "没有相关数据");
                    }
                } else {
                    mView.onFail(1, response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFail(0, msg);
            }
        });
    }

    /**
     * 删除智能烹饪数据
     *
     * @param id 数据id
     */
    public void deleteSmartCookingHistory(String id, final int position) {
        // The position is only passed back so the view can drop the matching row once the server
        // confirms with code "1".
        RequestApi.deleteCookingHistory(id, new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response.getCode().equals("1")) {
                    mView.updataDelete(position);
                } else {
                    mView.onFail(5, mContext.getString(R.string.delete_failure));
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFail(5, mContext.getString(R.string.delete_failure));
            }
        });
    }

}
