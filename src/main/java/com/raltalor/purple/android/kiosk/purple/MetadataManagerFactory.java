package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetadataManagerFactory {

    public static Factory<MetadataManager> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static MetadataManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getMetadataManager());
    }
}
