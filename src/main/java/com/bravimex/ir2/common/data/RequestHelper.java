/*
 * Helpers that log a Retrofit call and test a string status code.
 */
package com.bravimex.ir2.common.data;

import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class RequestHelper {

    private static final String TAG = "RequestHelper";

    /**
     * Appends the url and headers, then either the body text for code 200 or the status message
     * for non-2xx codes; any other 2xx code adds nothing after the headers.
     */
    public static void logRequest(Request request, retrofit2.Response<ResponseBody> response) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.url());
        if (request.headers() != null) {
            sb.append("\n").append(request.headers().toString());
        }
        if (response.code() == 200) {
            sb.append("\n");
            try {
                // string() reads and closes the OkHttp body, so the caller cannot read this
                // response body again after logging it.
                sb.append(response.body().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (!response.isSuccessful()) {
            sb.append("\n").append(response.message());
        }
        Log.i(TAG, "logRequest==" + sb.toString());
    }

    /**
     * 成功的 code
     */
    public static boolean isSuccess(String code) {
        return "1".equals(code);
    }

}
