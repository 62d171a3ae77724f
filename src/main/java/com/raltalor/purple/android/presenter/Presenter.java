package com.raltalor.purple.android.presenter;

import android.app.Application;

/**
 * A presenter module: initialized at startup, then told of every activity's lifecycle.
 */
public interface Presenter extends Application.ActivityLifecycleCallbacks {
    /**
     * Runs at startup, before any activity lifecycle callback reaches this module.
     */
    void initialize(Application application);
}
