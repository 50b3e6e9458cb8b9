package com.bravimex.ir2.common.base;

import android.support.annotation.Keep;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of video player screens: a plain AppCompatActivity, outside the BaseActivity chain.
 */
@Keep
public abstract class BaseVideoPlayerActivity extends AppCompatActivity {
}
