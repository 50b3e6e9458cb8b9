package com.bravimex.ir2.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.server.StubServer;

import org.robolectric.TestLifecycleApplication;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The app as the tests run it: the manifest's BaseApplication, with the server stand-in started
 * first and the app's server setting (ir2.server) pointed at it. One server serves each sandbox,
 * since some URLs are read once per class load. The router keeps the first application it was
 * given, so it is reset for each new one. Answers still on their way when a test ends are let
 * land before the next test starts, so that none reaches a later test's screens.
 */
public class TestApp extends BaseApplication implements TestLifecycleApplication {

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

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // longer than within a test: an answer that lands after the test's screens are gone
            // would run in the next test, against an application that no longer knows them
            awaitQuiet(600);
            // a call may still be logging its answer; the next application adds a log adapter to
            // the logger that call is going through
            long end = System.currentTimeMillis() + 5000;
            while (callRunning() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the main looper until the server has been quiet a while (up to five seconds), so that
     * requests still waiting in the app's HTTP clients are answered and their answers land.
     */
    public static void awaitQuiet() throws InterruptedException {
        awaitQuiet(200);
    }

    static void awaitQuiet(long quietMillis) throws InterruptedException {
        if (server == null) {
            return; // another application runs (the start command)
        }
        int seen = server.requests.get();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (server.requests.get() != seen || server.busy.get() > 0) {
                seen = server.requests.get();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMillis) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean callRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if ("okhttp3.RealCall$AsyncCall".equals(frame.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static StubServer server() {
        return server;
    }
}
