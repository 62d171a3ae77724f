/*
 * Supplies an ActionUrlManager over the Application. get() fetches the application from its
 * provider and passes it to provide, which makes a new manager on every call, with no caching in
 * this class.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionUrlManagerFactory implements Factory<ActionUrlManager> {
    private final Provider<Application> applicationProvider;

    public ActionUrlManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ActionUrlManagerFactory create(Provider<Application> applicationProvider) {
        return new ActionUrlManagerFactory(applicationProvider);
    }

    public static ActionUrlManager provide(Application application) {
        return new ActionUrlManager(application);
    }

    @Override
    public ActionUrlManager get() {
        return provide(applicationProvider.get());
    }
}
