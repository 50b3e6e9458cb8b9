package com.tk.mediapicker.request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A picker screen to start for a result: the activity that asks, the options and its request code.
 */
public abstract class Request {
    public Activity mActivity;
    public Bundle mBundle;
    public int mRequestCode;

    public abstract Intent initIntent();
}
