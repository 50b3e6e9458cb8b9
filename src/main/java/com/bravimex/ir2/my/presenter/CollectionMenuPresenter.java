/*
 * Loads the user's favourite menus and hands them to the view, or reports why it could not.
 * Failures use state 0 for a transport error, 1 for a server code other than "1", and 3 when the
 * menu list is null or empty.
 */
package com.bravimex.ir2.my.presenter;

import android.content.Context;

import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.my.MenuBean;
import com.bravimex.ir2.common.data.bean.my.MenuListResponse;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.my.contract.CollectionMenuContract;

import java.util.List;

public class CollectionMenuPresenter implements CollectionMenuContract.Presenter {
    private Context mContext;
    private CollectionMenuContract.View mView;

    public CollectionMenuPresenter(Context context, CollectionMenuContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void start() {

    }

    /**
     * Takes no parameters and does no paging; each call requests the whole list. An empty result
     * skips updataMyMenu, so a view showing older menus keeps them unless its state 3 handling
     * clears them.
     */
    public void getMyFavoriteMenu() {
        RequestApi.getMyFavoriteMenu( new OnResultListener<MenuListResponse>() {
            @Override
            public void onSuccess(MenuListResponse data) {
                if (data.getCode().equals("1")){
                    List<MenuBean> menu = data.menu;
                    if (menu==null||menu.size()==0){
                        mView.onFail(3,"没有相关数据");
                        return;
                    }
                    mView.updataMyMenu(data.menu);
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
