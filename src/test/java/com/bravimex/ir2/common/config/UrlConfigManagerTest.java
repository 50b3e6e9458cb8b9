package com.bravimex.ir2.common.config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravimex.ir2.common.utils.AppUtils;
import com.bravimex.ir2.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlConfigManagerTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ir2.server");
    }

    @Test
    public void answersFromTheFetchedDeployList() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        System.setProperty("ir2.server", server.url());
        server.menu("2", "买锅", "pages/pot", "https://shop.example/pot");
        server.deployUrls.get(server.deployUrls.size() - 1).put("status", "0");

        UrlConfigManager.INSTANCE.refreshUrlPaths();
        for (int i = 0; i < 1000 && UrlConfigManager.INSTANCE.getMenuName(2).isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("买锅", UrlConfigManager.INSTANCE.getMenuName(2));
        assertEquals("0", UrlConfigManager.INSTANCE.getStatus(2));
        assertEquals("pages/pot?id=7", UrlConfigManager.INSTANCE.getMiniProgramUrl(2, "?id=7"));
        assertEquals("https://shop.example/pot", UrlConfigManager.INSTANCE.getWebUrl(2, ""));
        assertEquals(server.url() + "mall", UrlConfigManager.INSTANCE.getWebUrl(1, ""));
    }
}
