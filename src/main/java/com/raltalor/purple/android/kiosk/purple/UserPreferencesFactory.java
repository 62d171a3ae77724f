/*
 * Supplies an IssueInfoProvider as a Dagger Factory. Each get() asks both providers afresh and
 * constructs a new IssueInfoProvider from the Application and the IssueStateListener, so two calls
 * give two distinct objects.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<IssueInfoProvider> {
    private final Provider<Application> applicationProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;

    public UserPreferencesFactory(Provider<Application> applicationProvider, Provider<IssueStateListener> issueStateListenerProvider) {
        this.applicationProvider = applicationProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
    }

    public static UserPreferencesFactory create(Provider<Application> applicationProvider, Provider<IssueStateListener> issueStateListenerProvider) {
        return new UserPreferencesFactory(applicationProvider, issueStateListenerProvider);
    }

    @Override
    public IssueInfoProvider get() {
        // Constructs the object directly, with no static provide() step or null check; a
        // constructor call cannot yield null. The application is resolved first, then the
        // listener.
        return new IssueInfoProvider(applicationProvider.get(), issueStateListenerProvider.get());
    }
}
