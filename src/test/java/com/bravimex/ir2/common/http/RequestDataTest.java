package com.bravimex.ir2.common.http;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.bravimex.ir2.common.api.RecordApi;
import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {

    private StubServer server;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private UploadTokenResponse reply;

    private final OnResultListener<UploadTokenResponse> listener = new OnResultListener<UploadTokenResponse>() {
        @Override
        public void onSuccess(UploadTokenResponse data) {
            reply = data;
            events.add("success " + data.getCode());
        }

        @Override
        public void onFailure(String message) {
            events.add("failure");
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        System.setProperty("ir2.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ir2.server");
    }

    /** Runs the main looper until a success or an error arrived, and returns what arrived. */
    private String await() throws InterruptedException {
        for (int i = 0; i < 1000 && !events.toString().matches(".*(success|error).*"); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return String.join(", ", events);
    }

    @Test
    public void replyBecomesBeanWithTheStoredToken() throws Exception {
        server.tokens.add("t1");
        WriteLocalFileUtils.putToke("t1");
        RequestApi.uploadToken(listener);
        assertEquals("success 1", await());
        assertNotNull(reply.getAccessKey());
        assertNotNull(reply.getExpiration());
    }

    @Test
    public void rejectedTokenArrivesAsCodeNotOne() throws Exception {
        WriteLocalFileUtils.putToke("unknown");
        RequestApi.uploadToken(listener);
        assertEquals("success 0", await());
    }

    @Test
    public void httpErrorCallsFailureAndError() throws Exception {
        RequestData.get(server.url() + "ir2/missing", new HashMap<>(), UploadTokenResponse.class, listener);
        assertEquals("failure, error 404", await());
    }

    @Test
    public void okReplyThatIsNotJsonCallsFailureAndError() throws Exception {
        server.routes.put("ir2/plain", call -> "服务维护中");
        RequestData.get(server.url() + "ir2/plain", new HashMap<>(), UploadTokenResponse.class, listener);
        assertEquals("failure, error 200", await());
    }

    @Test
    public void unreachableServerCallsError() throws Exception {
        StubServer closed = StubServer.start(0);
        closed.stop();
        System.setProperty("ir2.server", closed.url());
        RequestApi.uploadToken(listener);
        assertEquals("failure, error 102", await());
    }

    @Test
    public void logPostIsStoredAsForm() throws Exception {
        RecordApi.connectEvent("AA:BB:CC", new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                events.add("success " + data.getCode());
            }
        });
        assertEquals("success 1", await());
        Map<String, String> sent = server.logs.get("connectEvent").get(0);
        assertEquals("AA:BB:CC", sent.get("macAddress"));
        assertEquals("2", sent.get("systemType"));
    }
}
