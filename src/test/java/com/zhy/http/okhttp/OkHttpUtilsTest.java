package com.zhy.http.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    private final List<String> replies = new ArrayList<>();

    // As HttpService uses it: the JSON body and headers go out, the reply comes back on the main
    // thread, and a refused token is an error whose message names 401 (what its retry looks for).
    @Test
    public void postsTheStringAndAnswersOnTheMainThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] reply = (exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(readAll(exchange.getRequestBody()), "UTF-8")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.createContext("/denied", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            OkHttpUtils.postString().url(base + "/echo").addHeader("Authorization", "Bearer t")
                    .content("{\"phoneNumber\":\"13800000000\"}")
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(callback());
            awaitReplies(1);
            assertEquals("Bearer t {\"phoneNumber\":\"13800000000\"}", replies.get(0));

            OkHttpUtils.get().url(base + "/denied").build().execute(callback());
            awaitReplies(2);
            assertTrue(replies.get(1), replies.get(1).startsWith("error") && replies.get(1).contains("401"));
        } finally {
            server.stop(0);
        }
    }

    private StringCallback callback() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                replies.add("error " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                replies.add(response);
            }
        };
    }

    private void awaitReplies(int count) throws InterruptedException {
        for (int i = 0; i < 500 && replies.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, replies.size());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
