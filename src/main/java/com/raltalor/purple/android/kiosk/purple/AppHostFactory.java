/*
 * Supplies the AppHost from the kiosk context. AppHost is the type that ActionUrlActivity,
 * ActionUrlView and KioskFragment receive through their injectors.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHostFactory implements Factory<AppHost> {
    private final Provider<KioskContext> kioskContextProvider;

    public AppHostFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static AppHostFactory create(Provider<KioskContext> kioskContextProvider) {
        return new AppHostFactory(kioskContextProvider);
    }

    /**
     * Fails with NullPointerException when getAppHost returns null.
     */
    public static AppHost provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAppHost());
    }

    @Override
    public AppHost get() {
        return provide(kioskContextProvider.get());
    }
}
