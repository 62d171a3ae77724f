package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskResourcesFactory {

    public static Factory<KioskSettings> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static KioskSettings provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getKioskSettings());
    }
}
