/*
 * Supplies the app's Context as the Application object itself, taken from the injected Application
 * provider on each get(); nothing is wrapped or copied.
 */
package com.raltalor.purple.android.platform;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the Context of the app, fetched from the Application when get() runs.
 */
public final class ContextFactory implements Factory<Context> {
    private final Provider<Application> applicationProvider;

    public ContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContextFactory create(Provider<Application> applicationProvider) {
        return new ContextFactory(applicationProvider);
    }

    public static Context provideContext(Application application) {
        // The Application is returned unchanged as the Context; only a null Application is
        // rejected, with a NullPointerException.
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(applicationProvider.get());
    }
}
