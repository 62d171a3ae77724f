/*
 * Builds a CatalogSyncCoordinator from the application, a CatalogSynchronizer and a
 * ContentSynchronizer. get() resolves the three providers in that order and passes them straight
 * to the constructor. Each call yields a new coordinator holding whatever synchronizer objects the
 * providers return, and no null checks are made.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSyncCoordinator;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSynchronizer;
import com.raltalor.purple.android.app.purple.kiosk.catalog.ContentSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSyncCoordinatorFactory implements Factory<CatalogSyncCoordinator> {
    private final Provider<Application> applicationProvider;
    private final Provider<CatalogSynchronizer> catalogSynchronizerProvider;
    private final Provider<ContentSynchronizer> contentSynchronizerProvider;

    public CatalogSyncCoordinatorFactory(Provider<Application> applicationProvider, Provider<CatalogSynchronizer> catalogSynchronizerProvider, Provider<ContentSynchronizer> contentSynchronizerProvider) {
        this.applicationProvider = applicationProvider;
        this.catalogSynchronizerProvider = catalogSynchronizerProvider;
        this.contentSynchronizerProvider = contentSynchronizerProvider;
    }

    public static CatalogSyncCoordinatorFactory create(Provider<Application> applicationProvider, Provider<CatalogSynchronizer> catalogSynchronizerProvider, Provider<ContentSynchronizer> contentSynchronizerProvider) {
        return new CatalogSyncCoordinatorFactory(applicationProvider, catalogSynchronizerProvider, contentSynchronizerProvider);
    }

    @Override
    public CatalogSyncCoordinator get() {
        // Provider results are passed on as they are, so whether two coordinators share a
        // synchronizer depends on those providers, not on this factory.
        return new CatalogSyncCoordinator(applicationProvider.get(), catalogSynchronizerProvider.get(), contentSynchronizerProvider.get());
    }
}
