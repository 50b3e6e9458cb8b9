package com.bravimex.ir2.common.http;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its reply through Logger. BODY adds the request and reply bodies.
 */
public class LoggerInterceptor implements Interceptor {

    public enum Level {
        NONE, BODY
    }

    private Level printLevel = Level.NONE;

    public void setPrintLevel(Level level) {
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() != null && request.body().contentType() != null
                && !"multipart".equals(request.body().contentType().type())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        sb.append("\n<-- ").append(response.code()).append(' ').append(response.message())
          .append('\n').append(response.peekBody(1024 * 1024).string());
        Logger.d(sb.toString());
        return response;
    }
}
