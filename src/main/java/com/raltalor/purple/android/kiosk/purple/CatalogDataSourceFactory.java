package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogDataSourceFactory {

    public static Factory<CatalogDataSource> create(Provider<KioskComponent2> kioskComponent, Provider<KioskSyncManager> kioskSyncManager) {
        return () -> new CatalogDataSource(kioskComponent.get(), kioskSyncManager.get());
    }
}
