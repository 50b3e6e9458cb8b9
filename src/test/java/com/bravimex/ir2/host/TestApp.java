package com.bravimex.ir2.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.server.StubServer;

import java.io.IOException;

/**
 * The app as the tests run it: the manifest's BaseApplication, with the server stand-in started
 * first and the app's server setting (ir2.server) pointed at it. One server serves each sandbox,
 * since some URLs are read once per class load. The router keeps the first application it was
 * given, so it is reset for each new one.
 */
public class TestApp extends BaseApplication {

    private static StubServer server;
    private static boolean routerStarted;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("ir2.server", server.url());
        if (routerStarted) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        routerStarted = true;
        super.onCreate();
    }

    public static StubServer server() {
        return server;
    }
}
