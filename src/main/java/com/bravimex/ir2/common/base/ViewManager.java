package com.bravimex.ir2.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app's open activities, newest last, and the pages its delegates register. BaseActivity adds
 * itself on create and removes itself on destroy.
 */
public class ViewManager {

    private static final ViewManager instance = new ViewManager();
    private final Stack<Activity> activityStack = new Stack<>();
    private final List<BaseFragment> fragmentList = new ArrayList<>();

    private ViewManager() {
    }

    public static ViewManager getInstance() {
        return instance;
    }

    public void addFragment(int index, BaseFragment fragment) {
        fragmentList.add(index, fragment);
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it, unless it is already finishing or
     * destroyed (BaseActivity calls this from onDestroy, also when it is only being recreated).
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    /**
     * Finishes every activity, then ends the app's process.
     */
    public void exitApp(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
