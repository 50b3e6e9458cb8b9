/*
 * Declares the Retrofit endpoints the HTTP client calls. Every method takes its address through
 * @Url and returns the raw ResponseBody, leaving parsing to the caller. The overloads differ only
 * in whether headers, query parameters, form fields, multipart parts or a raw body are sent.
 */
package com.bravimex.ir2.common.http;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Call<ResponseBody> executeGet(@Url String url);

    @GET
    Call<ResponseBody> executeGet(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<ResponseBody> executeGet(@Url String url,
                         @HeaderMap Map<String, String> headers,
                         @QueryMap Map<String, String> params);

    /**
     * Sends every PartMap entry as a named part alongside the single file Part.
     */
    @Multipart
    @POST
    Call<ResponseBody> executeUpload(@Url String url,
                                     @HeaderMap Map<String, String> headers,
                                     @PartMap Map<String, RequestBody> partMap,
                                     @Part MultipartBody.Part file);

    @Multipart
    @POST
    Call<ResponseBody> executeUpload(@Url String url,
                                     @PartMap Map<String, RequestBody> partMap,
                                     @Part MultipartBody.Part file);

    /**
     * The FieldMap entries travel url-encoded in the request body, not in the query string.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePost(@Url String url,
                          @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> executePost(@Url String url,
                          @HeaderMap Map<String, String> headers,
                          @FieldMap Map<String, String> params);

    /**
     * Sends the body as-is, with whatever content type it was created with.
     */
    @POST
    Call<ResponseBody> executePost(@Url String url,
                          @HeaderMap Map<String, String> headers,
                          @Body RequestBody body);

    /**
     * Same request shape as the raw-body executePost with headers, but the body parameter comes
     * before the headers.
     */
    @POST
    Call<ResponseBody> executeUpload(@Url String url,
                                     @Body RequestBody body,
                                     @HeaderMap Map<String, String> headers);

    @POST
    Call<ResponseBody> executePost(@Url String url,
                          @Body RequestBody body);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url,
                                @HeaderMap Map<String, String> headers);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);
}
