/*
 * Accepts an Application and an IssueStateListener at construction, stores neither, and holds no
 * state.
 */
package com.raltalor.purple.android.ui.issue;

import android.app.Application;

import com.raltalor.purple.android.core.preferences.IssueStateListener;

/**
 * The user's kiosk preferences.
 */
public class IssueInfoProvider {

    public IssueInfoProvider(Application application, IssueStateListener issueStateListener) {
    }
}
