package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSyncCoordinator;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSynchronizer;
import com.raltalor.purple.android.app.purple.kiosk.catalog.ContentSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSyncCoordinatorFactory {

    public static Factory<CatalogSyncCoordinator> create(Provider<Application> application, Provider<CatalogSynchronizer> catalogSynchronizer, Provider<ContentSynchronizer> contentSynchronizer) {
        return () -> new CatalogSyncCoordinator(application.get(), catalogSynchronizer.get(), contentSynchronizer.get());
    }
}
