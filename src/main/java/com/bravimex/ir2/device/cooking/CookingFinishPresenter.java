/*
 * Carries out the requests of the cooking-finish page. Favorite add, remove and check go through
 * RequestApi, and the keep-warm command goes to the device through IRBLEService. Each favorite
 * reply is passed to the view's updata, tagged with the matching CookingFinishActivity TYPE_
 * constant. The failure callbacks and the BLE reply callbacks do nothing.
 */
package com.bravimex.ir2.device.cooking;

import android.content.Context;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir.blesdk.ReplyPackageCallback;
import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.home.FavoriteResponse;
import com.bravimex.ir2.common.http.OnResultListener;

public class CookingFinishPresenter implements CookingFinishContract.Presenter {

    private Context mContext;
    private CookingFinishContract.View mView;

    public CookingFinishPresenter(Context mContext, CookingFinishContract.View mView) {
        this.mContext = mContext;
        // The view receives every result, and all results reach it from the request callbacks.
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    /**
     * 收藏
     * @param recipesId 菜谱id
     */
    public void favorite(String recipesId){
        RequestApi.addFavorite(recipesId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onSuccess(FavoriteResponse res) {
                // Passes the reply on unfiltered; the activity shows its success toast only when
                // the code is "1".
                mView.updata(CookingFinishActivity.TYPE_FAVORITE, res);
            }

            @Override
            public void onFailure(String errorCode) {

            }
        });
    }

    /**
     * 取消收藏
     * @param recipesId 菜谱id
     */
    public void unFavorite(String recipesId){
        RequestApi.removeFavorite(recipesId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onSuccess(FavoriteResponse res) {
                mView.updata(CookingFinishActivity.TYPE_UNFAVORITE, res);
            }

            @Override
            public void onFailure(String errorCode) {

            }
        });
    }

    /**
     * 是否收藏
     * @param recipesId 菜谱id
     */
    public void isFavorite(String recipesId){
        RequestApi.checkFavorite(recipesId, new OnResultListener<FavoriteResponse>() {
            @Override
            public void onSuccess(FavoriteResponse res) {
                // Unlike add and remove, a check reply reaches the view only when RequestHelper
                // reports success. A failed check therefore leaves the page showing "not
                // favorited".
                if(RequestHelper.isSuccess(res.getCode())) {
                    mView.updata(CookingFinishActivity.TYPE_ISFAVORITE, res);
                }
            }

            @Override
            public void onFailure(String errorCode) {

            }
        });
    }

    // 保温
    public void heatReservation(){
        // Both reply callbacks are empty, so neither the device's answer nor a failure is reported
        // back to the page.
        IRBLEService.getInstance().heatReservation(new ReplyPackageCallback() {
            @Override
            public void success(ReplyPackage replyMessage) {

            }

            @Override
            public void fail(String failMsg) {

            }
        });
    }
}
