package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.content.IssueContentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueContentSourceFactory {

    public static Factory<IssueContentSource> create(Provider<Application> application, Provider<IssueAccessResolver> issueAccessResolver, Provider<LocalIssueResolver> localIssueResolver) {
        return () -> new IssueContentSource(application.get(), issueAccessResolver.get(), localIssueResolver.get());
    }
}
