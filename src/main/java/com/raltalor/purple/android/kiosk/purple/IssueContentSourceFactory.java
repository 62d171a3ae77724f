/*
 * Builds an IssueContentSource from the Application, an IssueAccessResolver and a
 * LocalIssueResolver, resolving all three only when get() is called.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.content.IssueContentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueContentSourceFactory implements Factory<IssueContentSource> {
    private final Provider<Application> applicationProvider;
    private final Provider<IssueAccessResolver> issueAccessResolverProvider;
    private final Provider<LocalIssueResolver> localIssueResolverProvider;

    public IssueContentSourceFactory(Provider<Application> applicationProvider, Provider<IssueAccessResolver> issueAccessResolverProvider, Provider<LocalIssueResolver> localIssueResolverProvider) {
        this.applicationProvider = applicationProvider;
        this.issueAccessResolverProvider = issueAccessResolverProvider;
        this.localIssueResolverProvider = localIssueResolverProvider;
    }

    public static IssueContentSourceFactory create(Provider<Application> applicationProvider, Provider<IssueAccessResolver> issueAccessResolverProvider, Provider<LocalIssueResolver> localIssueResolverProvider) {
        return new IssueContentSourceFactory(applicationProvider, issueAccessResolverProvider, localIssueResolverProvider);
    }

    @Override
    public IssueContentSource get() {
        // If the access resolver provider is IssueAccessResolverFactory, each content source gets
        // a freshly built resolver; neither the arguments nor the result are null-checked here.
        return new IssueContentSource(applicationProvider.get(), issueAccessResolverProvider.get(), localIssueResolverProvider.get());
    }
}
