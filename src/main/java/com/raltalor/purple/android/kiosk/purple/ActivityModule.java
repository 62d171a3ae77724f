/*
 * Keeps one activity and builds activity-bound helpers from it: a KioskFragmentHelper, and an
 * IssueActionHandler that also takes the app callbacks. Each call constructs a new object.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Activity;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.kiosk.purple.issue.IssueActionHandler;

/**
 * What the kiosk builds for one activity.
 */
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public KioskFragmentHelper provideKioskFragmentHelper() {
        return new KioskFragmentHelper(activity);
    }

    public IssueActionHandler provideIssueActionHandler(AppCallbacks appCallbacks) {
        return new IssueActionHandler(activity, appCallbacks);
    }
}
