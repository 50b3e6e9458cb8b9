/*
 * Builds the ID card verification request and turns the network result into calls on an
 * IdentityVerifyView.
 */
package com.welnodor.logincenter.module.securitycenter.password;

import com.blankj.utilcode.util.SPUtils;
import com.welnodor.logincenter.model.VerifyIdCardResult;
import com.welnodor.logincenter.net.HttpService;
import com.welnodor.logincenter.net.NetWorkLisenter;

import java.util.HashMap;
import java.util.Map;

public class IdentityVerifyPresenter {

    private IdentityVerifyView view;

    public  IdentityVerifyPresenter(IdentityVerifyView view) {
        this.view = view;
    }

    /**
     * Sends the account id, the ID card number and the channel id stored in SharedPreferences
     * under "app_channel_id" through HttpService.VerifyIdCard.
     */
    public void verifyIdCard(String ada,String idCard) {
        Map<String, Object> param = new HashMap<>();
        param.put("ada",ada);
        param.put("idCard",idCard);
        param.put("channelId", SPUtils.getInstance().getString("app_channel_id"));
        HttpService.VerifyIdCard(param, new NetWorkLisenter<VerifyIdCardResult>() {
            @Override
            public void onError(String s, Object o) {
                view.verifyFail(s,o);
            }

            @Override
            public void onSucess(VerifyIdCardResult verifyIdCardResult) {
                // Only a non-null result whose code is the string "0" counts as success. Any other
                // code goes to verifyFail with that code and its message, and a null result goes
                // there with both set to null.
                if (verifyIdCardResult != null && "0".equals(verifyIdCardResult.getCode())) {
                    view.verifySuccess(verifyIdCardResult);
                } else {
                    view.verifyFail(verifyIdCardResult == null ? null : verifyIdCardResult.getCode(),
                            verifyIdCardResult == null ? null : verifyIdCardResult.getMessage());
                }
            }
        });
    }
}
