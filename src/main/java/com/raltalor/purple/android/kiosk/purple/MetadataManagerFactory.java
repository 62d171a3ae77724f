/*
 * Supplies the MetadataManager held by the kiosk context: get takes a context from its provider
 * and hands it to the static provide method.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetadataManagerFactory implements Factory<MetadataManager> {
    private final Provider<KioskContext> kioskContextProvider;

    public MetadataManagerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static MetadataManagerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new MetadataManagerFactory(kioskContextProvider);
    }

    /**
     * Reads the manager from the given context; checkNotNullFromProvides throws
     * NullPointerException if the context returns null, so callers never receive null.
     */
    public static MetadataManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getMetadataManager());
    }

    @Override
    public MetadataManager get() {
        return provide(kioskContextProvider.get());
    }
}
