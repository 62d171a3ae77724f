package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskNotificationsFactory {

    public static Factory<KioskMediator> create(Provider<Application> application) {
        return () -> new KioskMediator(application.get());
    }
}
