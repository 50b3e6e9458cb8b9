package sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Sends what is queued whenever an activity of the app goes to the background.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private final EventTracker eventTracker;

    public ActivityLifecycleTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        eventTracker.flush();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
