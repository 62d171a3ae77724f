/*
 * Supplies Resources by taking the Application from its provider on each get() and returning its
 * getResources(), with no caching of its own.
 */
package com.raltalor.purple.android.platform;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the Resources of the app, fetched from the Application when get() runs.
 */
public final class ResourcesFactory implements Factory<Resources> {
    private final Provider<Application> applicationProvider;

    public ResourcesFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ResourcesFactory create(Provider<Application> applicationProvider) {
        return new ResourcesFactory(applicationProvider);
    }

    public static Resources provideResources(Application application) {
        // A null Application fails on the getResources() call itself; the check only covers a null
        // Resources result, which throws NullPointerException with the message.
        return Preconditions.checkNotNull(application.getResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Resources get() {
        return provideResources(applicationProvider.get());
    }
}
