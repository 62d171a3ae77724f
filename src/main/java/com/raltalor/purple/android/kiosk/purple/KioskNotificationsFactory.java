/*
 * Builds a KioskMediator from the Application supplied by its provider. The provider is asked on
 * each get and never at construction, and every get returns a new mediator.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskNotificationsFactory implements Factory<KioskMediator> {
    private final Provider<Application> applicationProvider;

    public KioskNotificationsFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static KioskNotificationsFactory create(Provider<Application> applicationProvider) {
        return new KioskNotificationsFactory(applicationProvider);
    }

    @Override
    public KioskMediator get() {
        return new KioskMediator(applicationProvider.get());
    }
}
