/*
 * Records each uncaught exception with an EventTracker, then lets the previously installed default
 * handler finish, or kills the process itself when there was none; install must run before any
 * crash reaches this singleton.
 */
package sdk.core;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler INSTANCE = new CrashHandler();
    private EventTracker eventTracker;

    private CrashHandler() {}

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        eventTracker.onCrash(thread, throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void install(EventTracker eventTracker) {
        // Captured before replacing it, so the chain still ends in the earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.eventTracker = eventTracker;
    }
}
