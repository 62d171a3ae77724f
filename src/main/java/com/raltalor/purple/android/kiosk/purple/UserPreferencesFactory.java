package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory {

    public static Factory<IssueInfoProvider> create(Provider<Application> application, Provider<IssueStateListener> issueStateListener) {
        return () -> new IssueInfoProvider(application.get(), issueStateListener.get());
    }
}
