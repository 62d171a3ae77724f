/*
 * Dagger factory for CatalogSyncWorkerFactory that keeps a coordinator provider and reads it only
 * inside get(), so a coordinator is obtained once per call.
 */
package com.raltalor.purple.android.app.purple.kiosk.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSyncWorkerFactoryFactory implements Factory<CatalogSyncWorkerFactory> {
    private final Provider<CatalogSyncCoordinator> catalogSyncCoordinatorProvider;

    public CatalogSyncWorkerFactoryFactory(Provider<CatalogSyncCoordinator> catalogSyncCoordinatorProvider) {
        this.catalogSyncCoordinatorProvider = catalogSyncCoordinatorProvider;
    }

    public static CatalogSyncWorkerFactoryFactory create(Provider<CatalogSyncCoordinator> catalogSyncCoordinatorProvider) {
        return new CatalogSyncWorkerFactoryFactory(catalogSyncCoordinatorProvider);
    }

    /**
     * Builds the worker factory with new directly, so each call returns a new
     * CatalogSyncWorkerFactory instance.
     */
    @Override
    public CatalogSyncWorkerFactory get() {
        return new CatalogSyncWorkerFactory(catalogSyncCoordinatorProvider.get());
    }
}
