/*
 * Lets the user pick cookware for one cooking menu, whose id is given to the constructor. start
 * first loads the cookware already saved for that menu from the local database into
 * alreadySelectMap, and only inside that callback requests the full cookware list from the server.
 * Entries whose id is in the map are flagged as selected before the list reaches the view.
 * selectComplete saves whatever the public map holds at call time, deleting the menu's rows when
 * it is empty and inserting its values otherwise. Both save paths end in selectFinish(true).
 */
package com.bravimex.ir2.home.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.CookwaresResponse;
import com.bravimex.ir2.common.helper.ErrorShowHelper;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.home.contract.SelectPotContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPotPresenter implements SelectPotContract.Presenter {
    private SelectPotContract.View mIview;
    /**
     * Key for both the database query in start and the delete or insert in selectComplete.
     */
    private String mCookingMenuId;
    private Context context;

    public SelectPotPresenter(Context context, SelectPotContract.View view, String cookingMenuId) {
        this.mIview = view;
        this.mCookingMenuId = cookingMenuId;
        this.context = context;
    }

    /**
     * Keyed by cookwareID, so two saved rows with the same id collapse into one entry and the
     * later one wins.
     */
    public Map<String, CookwaresResponse.CookwaresResponseBody> alreadySelectMap = new HashMap<>();

    @Override
    public void start() {
        // The server request is nested in the database callback so the map is filled before the
        // server list is marked; started side by side, the marking could run against an empty map.
        DbManager.getInstance().getDaoProvider().getMenuCookwareDao().queryAsync(mCookingMenuId, new ResultCallback<List<CookwaresResponse.CookwaresResponseBody>>() {
            @Override
            public void operationResult(List<CookwaresResponse.CookwaresResponseBody> cookwaresResponseBodies) {
                // A null or empty result leaves the map as it was, and the request below still
                // runs.
                if (cookwaresResponseBodies != null && cookwaresResponseBodies.size() > 0) {
                    for (CookwaresResponse.CookwaresResponseBody cookwaresResponseBody : cookwaresResponseBodies) {
                        alreadySelectMap.put(cookwaresResponseBody.cookwareID, cookwaresResponseBody);
                    }
                }
                //请求锅
                RequestApi.cookwares(new OnResultListener<CookwaresResponse>() {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Network failures reach the view through fail with the listener's
                        // message.
                        mIview.fail(message);
                    }

                    @Override
                    public void onSuccess(CookwaresResponse result) {
                        super.onSuccess(result);

                        // Marking only sets isSelect to true; entries whose id is not in the map
                        // keep whatever value parsing gave them.
                        if (!alreadySelectMap.isEmpty()) {
                            for (CookwaresResponse.CookwaresResponseBody potBean :
                                    result.list) {
                                if (alreadySelectMap.containsKey(potBean.cookwareID)) {
                                    potBean.isSelect = true;
                                }
                            }
                        }
                        // The whole server list is passed on, marked or not.
                        mIview.onSuccess(result.list);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // Only code 102 opens an error dialog, whose callback reruns start; that
                        // repeats the database query and puts the same ids into the map again.
                        // Other codes go only to the base listener.
                        if (code ==102){
                            ErrorShowHelper.showError(context, ErrorShowHelper.ErrorCode.ERROR_102, message, new com.bravimex.ir2.common.widget.dialog.ErrorDialog.ErrorCallBack() {
                                @Override
                                public void OnErrorDialogCallBack() {
                                    SelectPotPresenter.this.start();
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    @Override
    public void selectComplete() {
        // An empty map means nothing is selected, so the menu's saved cookware is deleted instead
        // of inserting an empty list.
        if (alreadySelectMap.isEmpty()) {
            DbManager.getInstance().getDaoProvider().getMenuCookwareDao().deleteAsync(mCookingMenuId, new ResultCallback<Integer>() {
                @Override
                public void operationResult(Integer integer) {
                    mIview.selectFinish(true);
                }
            });
        } else {
            // The map's values are copied into a list because insertAsync takes a list.
            List<CookwaresResponse.CookwaresResponseBody> list = new ArrayList<>();
            for (CookwaresResponse.CookwaresResponseBody cookwaresResponseBody : alreadySelectMap.values()) {
                list.add(cookwaresResponseBody);
            }
            DbManager.getInstance().getDaoProvider().getMenuCookwareDao().insertAsync(mCookingMenuId, list,
                    new ResultCallback<Integer>() {
                        @Override
                        public void operationResult(Integer integer) {
                            // The inserted count in the callback is not checked; the view always
                            // gets true.
                            mIview.selectFinish(true);
                        }
                    });
        }

    }
}
