/*
 * Supplies the KioskSettings held by the kiosk context: get takes the context from its provider
 * and passes it to the static provide method, which can also be called directly with a context.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskResourcesFactory implements Factory<KioskSettings> {
    private final Provider<KioskContext> kioskContextProvider;

    public KioskResourcesFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static KioskResourcesFactory create(Provider<KioskContext> kioskContextProvider) {
        return new KioskResourcesFactory(kioskContextProvider);
    }

    /**
     * Returns the context's settings; checkNotNullFromProvides throws instead of letting a null
     * result through.
     */
    public static KioskSettings provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getKioskSettings());
    }

    @Override
    public KioskSettings get() {
        return provide(kioskContextProvider.get());
    }
}
