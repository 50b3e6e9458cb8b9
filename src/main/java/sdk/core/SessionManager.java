package sdk.core;

import android.content.Context;

/**
 * One session per start of the tracker: its id is the start time.
 */
public class SessionManager {

    private static long sessionId;

    static void init(Context context) {
        sessionId = System.currentTimeMillis();
    }

    static long getSessionId() {
        return sessionId;
    }
}
