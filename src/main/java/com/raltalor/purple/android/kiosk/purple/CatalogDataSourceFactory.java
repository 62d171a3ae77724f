/*
 * Builds a CatalogDataSource from the kiosk component and the KioskSyncManager. Unlike the
 * factories that read a value off a context, it calls the constructor directly. Each get()
 * therefore yields a new instance, and no null check is made on the inputs.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogDataSourceFactory implements Factory<CatalogDataSource> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<KioskSyncManager> kioskSyncManagerProvider;

    public CatalogDataSourceFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskSyncManager> kioskSyncManagerProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.kioskSyncManagerProvider = kioskSyncManagerProvider;
    }

    public static CatalogDataSourceFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskSyncManager> kioskSyncManagerProvider) {
        return new CatalogDataSourceFactory(kioskComponentProvider, kioskSyncManagerProvider);
    }

    @Override
    public CatalogDataSource get() {
        // Both providers are resolved at this moment, component first.
        return new CatalogDataSource(kioskComponentProvider.get(), kioskSyncManagerProvider.get());
    }
}
