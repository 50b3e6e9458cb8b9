/*
 * Wraps Retrofit and OkHttp to send GET, form POST, JSON POST and multipart upload requests
 * described by a nested Builder, then hands the raw or parsed body to an OnResultListener.
 * Builder.build creates the client with a base URL, builds Retrofit and attaches the builder. Each
 * request method reads url, params, headers and tag from that builder, creates a Call, registers
 * it in a static map keyed by tag plus URL, and enqueues it through request. Because the map is
 * shared by all instances, cancel can stop any in-flight call whose key starts with a tag, and
 * finished calls remove their own entry.
 */
package com.bravimex.ir2.common.http;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.data.bean.BaseResponse;
import com.bravimex.ir2.common.endpoint.DefaultBaseUrlProvider;
import com.bravimex.ir2.common.http.uploadfile.FileRequestBody;
import com.bravimex.ir2.common.http.uploadfile.RetrofitCallback;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.common.utils.NetworkUtils;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.utils.ToastUtils2;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpClient {
    /**
     * Shared by all instances; keys are tag.toString() concatenated with the request URL, so tag
     * "Home" and url "user/info" give "Homeuser/info". Every access synchronizes on the map
     * itself.
     */
    private static final Map<String, Call> CALL_MAP = new HashMap<>();//请求时需要
    public static final String HTTP_TYPE_HTTPS = "https";
    //声明retrofit变量
    private Retrofit retrofit;
    /**
     * getHttpClient checks this prefix, so only a base URL starting with "https" gets the
     * SSLSocketClient setup.
     */
    private String baseUrl = "";
    private Builder mBuilder;
    public static final String TAG = "HttpClient";
    /**
     * Holds only the latest Call; each request method overwrites it just before request enqueues
     * it, so that assignment must always come first.
     */
    private Call<ResponseBody> mCall;
    /**
     * Wraps a plain string as a multipart part so it can sit in a PartMap next to the file part.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }

    public HttpClient() {
    }

    public HttpClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    /**
     * 获取httpClient
     */
    private OkHttpClient getHttpClient() {

        // The cookie jar stores cookies in shared preferences, so cookies received by one client
        // are sent by clients built later.
        final PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(AppUtils.getContext()));
        LoggerInterceptor loggerInterceptor = new LoggerInterceptor();
        loggerInterceptor.setPrintLevel(LoggerInterceptor.Level.BODY);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // A plain http base URL keeps the OkHttp default socket factory and hostname verifier.
        if (baseUrl.startsWith(HTTP_TYPE_HTTPS)) {
            okHttpClientBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                               .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        }

        // Opening a connection may take at most 30 seconds, while writing the request or reading
        // the response may each take up to 150 seconds.
        return okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .readTimeout(150, TimeUnit.SECONDS)
                .addInterceptor(loggerInterceptor)
                .cookieJar(cookieJar)
                .build();
    }

    private void getRetrofit() {
        // Must run before any request method, since they all call retrofit.create; Builder.build
        // does this. Retrofit rejects an empty or malformed base URL here with
        // IllegalArgumentException.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .client(getHttpClient())
                .build();
    }

    /**
     * 用于取消特定tag的请求
     */
    public synchronized void cancel(Object tag) {
        // A null tag cancels nothing; otherwise prefix matching means tag "A" also cancels calls
        // stored under tag "AB".
        if (tag == null) {
            return;
        }
        // Keys are collected inside the loop and removed after it, because removing from the map
        // while iterating its key set would throw ConcurrentModificationException.
        List<String> removeList = new ArrayList<>();
        synchronized (CALL_MAP) {
            for (String key : CALL_MAP.keySet()) {
                if (key.startsWith(tag.toString())) {
                    Call call = CALL_MAP.get(key);
                    call.cancel();
                    removeList.add(key);
                }
            }
        }
        for (String key : removeList) {
            removeCall(key);
        }
    }

    public void download(final OnResultListener onResultListener) {
        final Builder builder = mBuilder;
        // Uses the non-streaming executeGet with only the builder URL, so the builder's params and
        // headers are not sent.
        mCall = retrofit.create(ApiService.class).executeGet(builder.url);
        putCall(builder, mCall);
        request(builder, onResultListener);
    }


    /**
     * get 请求
     */
    public void get(final OnResultListener onResultListener) {
        final Builder builder = mBuilder;
        String url = builder.url;
        // Builds the query by hand, encoding each key and value and joining the pairs with "&";
        // params {q: "a b", p: "1"} give url?q=a%20b&p=1, in HashMap iteration order.
        if (!builder.params.isEmpty()) {
            String paramStr = "";
            for (Map.Entry<String, String> entry : builder.params.entrySet()) {
                String param = entry.getKey();
                String value = entry.getValue();
                paramStr = StringUtils2.join(paramStr,
                        StringUtils2.join(paramStr.equals("") ? "" : "&", Uri.encode(param), "=",
                                Uri.encode(value)));
            }
            // "?" is appended unconditionally, so builder.url must not already carry a query.
            url = StringUtils2.join(builder.url, "?", paramStr);
        }

        //发出请求
        if (builder.headers.isEmpty()) {
            // An empty header map selects the overload without @HeaderMap.
            mCall = retrofit.create(ApiService.class).executeGet(url);
        } else {
            mCall = retrofit.create(ApiService.class).executeGet(url, builder.headers);
        }
        putCall(builder, mCall);

        request(builder, onResultListener);
    }

    public void get(final OnResultListener onResultListener,
                    final Map<String, String> params) {

        final Builder builder = mBuilder;
        //发出请求
        mCall = retrofit.create(ApiService.class).executeGet(builder.url, builder.headers, params);
        putCall(builder, mCall);

        request(builder, onResultListener);
    }

    /**
     * post 请求
     */
    public void post(final OnResultListener onResultListener) {
        //执行请求
        final Builder builder = mBuilder;
        if (builder.headers.isEmpty()) {
            // builder.params become url-encoded form fields in the body.
            mCall = retrofit.create(ApiService.class).executePost(builder.url, builder.params);
        } else {
            mCall = retrofit.create(ApiService.class).executePost(builder.url, builder.headers,
                                                                  builder.params);
        }
        putCall(builder, mCall);

        request(builder, onResultListener);
    }

    /**
     * post 请求入参为json串
     */
    public void post(final OnResultListener onResultListener, final String json) {
        final Builder builder = mBuilder;
        // The json string is sent unchanged with a UTF-8 JSON content type; builder.params are not
        // sent on this path.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (builder.headers.isEmpty()) {
            mCall = retrofit.create(ApiService.class).executePost(builder.url, body);
        } else {
            mCall = retrofit.create(ApiService.class).executePost(builder.url, builder.headers,
                                                                  body);
        }

        putCall(builder, mCall);

        request(builder, onResultListener);
    }

    /**
     * 上传文件
     */
    public void upload(final OnResultListener onResultListener, String fileUrl,
                       Map<String, String> map) {
        final Builder builder = mBuilder;
        Map<String, RequestBody> fileMap = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, String> param : map.entrySet()) {
                fileMap.put(param.getKey(), convertToRequestBody(param.getValue()));
            }
        }
        // The file part is always named "imageFile" and labelled image/jpeg, and each map value
        // becomes a multipart text part.
        File file = new File(fileUrl);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/jpeg; charset=utf-8"), file);
        MultipartBody.Part fileBody =
                MultipartBody.Part.createFormData("imageFile", file.getName(),
                                                  requestBody);

        //发出请求
        if (builder.headers.isEmpty()) {
            mCall = retrofit.create(ApiService.class).executeUpload(builder.url, fileMap, fileBody);
        } else {
            mCall = retrofit.create(ApiService.class).executeUpload(builder.url, builder.headers,
                                                                    fileMap, fileBody);
        }
        putCall(builder, mCall);
        request(builder, onResultListener);
    }

    /**
     * Unlike the other request methods, this bypasses request: there is no network check and no
     * CALL_MAP registration, and the RetrofitCallback receives the enqueue results directly.
     * FileRequestBody wraps the file body together with that same callback.
     */
    public void uploadFile(String fileKey, String fileUrl, Map<String, String> map,
                           RetrofitCallback<BaseResponse> retrofitCallback) {
        Builder builder = mBuilder;
        Map<String, RequestBody> fileMap = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, String> param : map.entrySet()) {
                String body = param.getValue();
                RequestBody requestBody = convertToRequestBody(body);
                fileMap.put(param.getKey(), requestBody);
            }
        }

        File file = new File(fileUrl);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        FileRequestBody<BaseResponse> fileRequestBody = new FileRequestBody<>(fileBody,
                                                                              retrofitCallback);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(fileKey, file.getName(), fileRequestBody);

        if (builder.headers.isEmpty()) {
            mCall = retrofit.create(ApiService.class).executeUpload(builder.url, fileMap, body);
        } else {
            mCall = retrofit.create(ApiService.class).executeUpload(builder.url, builder.headers,
                                                                    fileMap, body);
        }
        mCall.enqueue(retrofitCallback);
    }

    /**
     * 请求后获取数据
     */
    private void request(final Builder builder, final OnResultListener onResultListener) {
        // When offline, the listener gets onError with code 101 and then onFailure, and the call
        // is never enqueued.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils2.showShortResource(R.string.current_internet_invalid);
            onResultListener.onError(101,
                                     AppUtils.getString2(R.string.current_internet_invalid));
            onResultListener.onFailure(
                    AppUtils.getString2(R.string.current_internet_invalid));
            return;
        }
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On a 2xx response the body string is parsed according to bodyType. A read or
                // parse exception is reported as onFailure and then onError, carrying the HTTP
                // status code.
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        // string() reads the whole body and closes it, so it can be consumed only
                        // once.
                        String result = responseBody == null ? "" : responseBody.string();
                        parseData(result, builder.clazz, builder.bodyType, onResultListener);
                    } catch (IOException | IllegalStateException | JsonParseException e) {
                        e.printStackTrace();
                        onResultListener.onFailure(e.getMessage());
                        onResultListener.onError(response.code(), e.getMessage());
                    }
                }
                // Non-2xx responses never reach parseData. Status 500 is reported with a fixed
                // timeout message, and any other code with the HTTP reason phrase, always
                // onFailure before onError.
                if (!response.isSuccessful()) {
                    if (500 == response.code()) { //服务器请求超时
                        onResultListener.onFailure("服务请求超时");
                        onResultListener.onError(response.code(), "服务请求超时");
                    } else {
                        onResultListener.onFailure(response.message());
                        onResultListener.onError(response.code(), response.message());
                    }
                }
                // Untagged calls were never stored, so only tagged calls need cleanup.
                if (builder.tag != null) {
                    removeFinishedCall(builder, call);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures arrive here with code 102, including timeouts, connection
                // errors and calls stopped by cancel. A throwable without a message falls back to
                // its toString.
                String message = t.getMessage() != null ? t.getMessage() : t.toString();
                onResultListener.onFailure(message);
                onResultListener.onError(102, message);
                if (builder.tag != null) {
                    removeFinishedCall(builder, call);
                }
            }
        });
    }

    /**
     * Only tagged builders are tracked. A second request with the same tag and URL replaces the
     * earlier entry, so cancel then reaches only the newer call.
     */
    private synchronized void putCall(Builder builder, Call call) {
        if (builder.tag == null) {
            return;
        }
        synchronized (CALL_MAP) {
            CALL_MAP.put(builder.tag.toString() + builder.url, call);
        }
    }

    private synchronized void removeCall(String url) {
        // Removes the exact key; an absent key leaves the map unchanged.
        synchronized (CALL_MAP) {
            String keyOfFind = url;
            for (String key : CALL_MAP.keySet()) {
                if (key.equals(url)) {
                    keyOfFind = key;
                    break;
                }
            }
            CALL_MAP.remove(keyOfFind);
        }
    }

    private void removeFinishedCall(Builder builder, Call call) {
        String key = builder.tag.toString() + builder.url;
        synchronized (CALL_MAP) {
            // The identity check stops an older call that finishes late from removing a newer call
            // stored under the same key.
            if (CALL_MAP.get(key) == call) {
                CALL_MAP.remove(key);
            }
        }
    }



    @SuppressWarnings("unchecked")
    private void parseData(String result, Class clazz, int bodyType,
                           OnResultListener onResultListener) {
        // bodyType 1, the default, passes the raw string; 2 parses XML, 3 a single object and 4 a
        // list of clazz through DataParseUtil. Any other value only logs a hint, so no listener
        // method is called and the caller gets no result.
        switch (bodyType) {
            case 1:
                onResultListener.onSuccess(result);
                break;
            case 2:
                onResultListener.onSuccess(DataParseUtil.parseXml(result, clazz));
                break;
            case 3:
                onResultListener.onSuccess(DataParseUtil.parseObject(result, clazz));
                break;
            case 4:
                onResultListener.onSuccess(DataParseUtil.parseToArrayList(result, clazz));
                break;
            default:
                Logger.e("http parse tip:",
                         "if you want return object, please use bodyType() set data type");
        }
    }

    private void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * The client keeps a reference to this builder and reads it again on every request, so
     * changing the builder after build affects later requests on that client.
     */
    public static final class Builder {
        private String url;
        private int bodyType = 1;

        /**
         * Both maps start empty, so request methods can test isEmpty without null checks.
         */
        private Map<String, String> params = new HashMap<>();
        private Map<String, String> headers = new HashMap<>();

        private String builderBaseUrl = "";
        private Object tag;
        private Class clazz;

        public Builder baseUrl(String baseUrl) {
            this.builderBaseUrl = baseUrl;
            return this;
        }

        /**
         * 设置返回数据的解析类型
         *
         * @param bodyType 返回的数据类型: 结果预处理方式
         * @param type     if parse as a object or a list, need to pass the object Type to here
         *                 json parse need to set the object Type
         */
        public <T> Builder bodyType(int bodyType, @NonNull Class<T> type) {
            this.bodyType = bodyType;
            this.clazz = type;
            return this;
        }

        /**
         * headers 里构造参数
         */
        public Builder headers(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * get, post请求的url参数
         */
        public Builder params(String name, String value) {
            this.params.put(name, value);
            return this;
        }

        /**
         * Replaces the whole header map rather than merging into it, so headers added earlier
         * through headers() are dropped.
         */
        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * An empty baseUrl falls back to DefaultBaseUrlProvider. Retrofit is built from that URL
         * before the builder is attached, so changing baseUrl later does not affect this client.
         */
        public HttpClient build() {
            HttpClient httpClient = new HttpClient(TextUtils.isEmpty(builderBaseUrl)
                    ? new DefaultBaseUrlProvider().getBaseUrl() : builderBaseUrl);
            httpClient.getRetrofit();
            httpClient.setBuilder(this);
            return httpClient;
        }
    }
}
