/*
 * Supplies the AppController owned by the kiosk context. On every call, get() resolves the context
 * from its provider and hands it to the static provide, keeping no copy of its own.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppControllerFactory implements Factory<AppController> {
    private final Provider<KioskContext> kioskContextProvider;

    public AppControllerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static AppControllerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new AppControllerFactory(kioskContextProvider);
    }

    /**
     * A null controller makes checkNotNullFromProvides throw NullPointerException here.
     */
    public static AppController provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppController());
    }

    @Override
    public AppController get() {
        return provide(kioskContextProvider.get());
    }
}
