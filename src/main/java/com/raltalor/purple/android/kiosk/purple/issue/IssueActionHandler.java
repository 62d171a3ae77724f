package com.raltalor.purple.android.kiosk.purple.issue;

import android.app.Activity;

import com.raltalor.purple.android.app.AppCallbacks;

/**
 * Handles the actions on an issue in one activity.
 */
public class IssueActionHandler {

    /**
     * One handler per activity, built from that activity and the app callbacks.
     */
    public IssueActionHandler(Activity activity, AppCallbacks appCallbacks) {
    }
}
