/*
 * Supplies the AppLifecycle. Unlike the neighbouring factories, it reads from a PurpleKioskContext
 * rather than a KioskContext, so its provider must yield that narrower type.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLifecycleFactory implements Factory<AppLifecycle> {
    private final Provider<PurpleKioskContext> purpleKioskContextProvider;

    public AppLifecycleFactory(Provider<PurpleKioskContext> purpleKioskContextProvider) {
        this.purpleKioskContextProvider = purpleKioskContextProvider;
    }

    public static AppLifecycleFactory create(Provider<PurpleKioskContext> purpleKioskContextProvider) {
        return new AppLifecycleFactory(purpleKioskContextProvider);
    }

    /**
     * Each call reads getAppLifecycle and throws NullPointerException on a null result.
     */
    public static AppLifecycle provide(PurpleKioskContext purpleKioskContext) {
        return Preconditions.checkNotNullFromProvides(purpleKioskContext.getAppLifecycle());
    }

    @Override
    public AppLifecycle get() {
        return provide(purpleKioskContextProvider.get());
    }
}
