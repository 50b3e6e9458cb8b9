/*
 * Handles the upload-token response for the main screen: when the code is "1" it stores the
 * expiration and the whole response as JSON locally, then registers the licence URL and key with
 * the TXUGCBase SDK using the main activity as context; any other code, or a request failure, is
 * only logged.
 */
package com.bravimex.ir2.main;

import android.util.Log;

import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.http.OnResultListener;
import com.google.gson.Gson;
import com.tencent.ugc.TXUGCBase;

class UploadTokenListener extends OnResultListener<UploadTokenResponse> {

    private final MainNavigationActivity mainActivity;

    UploadTokenListener(MainNavigationActivity mainActivity){
        this.mainActivity=mainActivity;
    }
    @Override
    public void onSuccess(UploadTokenResponse baseResponse) {

        // Comparing from the literal side sends a null code to the else branch instead of
        // throwing.
        if("1".equals(baseResponse.getCode())){
            Gson gson=new Gson();
            String expiration = baseResponse.getExpiration();
            String licenseKey = baseResponse.getLicenseKey();
            String licenseURL = baseResponse.getLicenseURL();
            WriteLocalFileUtils.putExprise(expiration);
            WriteLocalFileUtils.putUploadToken(gson.toJson(baseResponse));
            TXUGCBase.getInstance().setLicence(mainActivity, licenseURL, licenseKey);
        }else{
            Log.e("uploadTokenFailure", baseResponse.getMessage());
        }
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        Log.e("uploadTokenFailure", error);
    }
}
