package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLifecycleFactory {

    public static Factory<AppLifecycle> create(Provider<PurpleKioskContext> purpleKioskContext) {
        return () -> provide(purpleKioskContext.get());
    }

    public static AppLifecycle provide(PurpleKioskContext purpleKioskContext) {
        return Preconditions.checkNotNullFromProvides(purpleKioskContext.getAppLifecycle());
    }
}
