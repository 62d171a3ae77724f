/*
 * Dagger factory that builds a new PurplePushListener around the Application on each get(). The
 * application provider is only asked at that point.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.push.PurplePushListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurplePushListenerFactory implements Factory<PurplePushListener> {
    private final Provider<Application> applicationProvider;

    public PurplePushListenerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PurplePushListenerFactory create(Provider<Application> applicationProvider) {
        return new PurplePushListenerFactory(applicationProvider);
    }

    /**
     * Entry point that needs no provider: given an Application, it returns a fresh listener, with
     * no null check on the argument.
     */
    public static PurplePushListener provide(Application application) {
        return new PurplePushListener(application);
    }

    @Override
    public PurplePushListener get() {
        return provide(applicationProvider.get());
    }
}
