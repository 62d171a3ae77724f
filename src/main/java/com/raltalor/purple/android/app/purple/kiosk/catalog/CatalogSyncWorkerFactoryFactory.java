package com.raltalor.purple.android.app.purple.kiosk.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSyncWorkerFactoryFactory {

    public static Factory<CatalogSyncWorkerFactory> create(Provider<CatalogSyncCoordinator> catalogSyncCoordinator) {
        return () -> new CatalogSyncWorkerFactory(catalogSyncCoordinator.get());
    }
}
