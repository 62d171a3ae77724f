/*
 * Dagger factory for ContentSynchronizer that holds one provider for each of the eight constructor
 * parameters and reads them only inside get(). Building the factory resolves none of them. Each
 * get() makes a new synchronizer from whatever the providers return at that moment.
 */
package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.app.Application;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.purple.DownloadStateSource;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;
import com.raltalor.purple.android.kiosk.purple.purchases.KioskPurchasesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSynchronizerFactory implements Factory<ContentSynchronizer> {
    private final Provider<Application> applicationProvider;
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<KioskAPI> kioskAPIProvider;
    private final Provider<KioskPurchasesManager> kioskPurchasesManagerProvider;
    /**
     * Provider of the core package KioskSession, the type the synchronizer's constructor takes.
     */
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    private final Provider<DownloadStateSource> downloadStateSourceProvider;
    private final Provider<CatalogDataSource> catalogDataSourceProvider;

    /**
     * Every provider has a distinct type argument, so passing two of them in swapped positions
     * fails to compile instead of wiring the wrong dependency.
     */
    public ContentSynchronizerFactory(Provider<Application> applicationProvider, Provider<KioskController> kioskControllerProvider, Provider<KioskAPI> kioskAPIProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider, Provider<KioskSession> kioskSessionProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<DownloadStateSource> downloadStateSourceProvider, Provider<CatalogDataSource> catalogDataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.kioskControllerProvider = kioskControllerProvider;
        this.kioskAPIProvider = kioskAPIProvider;
        this.kioskPurchasesManagerProvider = kioskPurchasesManagerProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.downloadStateSourceProvider = downloadStateSourceProvider;
        this.catalogDataSourceProvider = catalogDataSourceProvider;
    }

    /**
     * Static entry point equal to the constructor with the same eight providers.
     */
    public static ContentSynchronizerFactory create(Provider<Application> applicationProvider, Provider<KioskController> kioskControllerProvider, Provider<KioskAPI> kioskAPIProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider, Provider<KioskSession> kioskSessionProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<DownloadStateSource> downloadStateSourceProvider, Provider<CatalogDataSource> catalogDataSourceProvider) {
        return new ContentSynchronizerFactory(applicationProvider, kioskControllerProvider, kioskAPIProvider, kioskPurchasesManagerProvider, kioskSessionProvider, issueStateListenerProvider, downloadStateSourceProvider, catalogDataSourceProvider);
    }

    /**
     * Calls the providers left to right, application first and catalog data source last. An
     * exception from one stops the rest, and no synchronizer is returned. Nothing is cached, so
     * two calls give two synchronizers.
     */
    @Override
    public ContentSynchronizer get() {
        return new ContentSynchronizer(applicationProvider.get(), kioskControllerProvider.get(), kioskAPIProvider.get(), kioskPurchasesManagerProvider.get(), kioskSessionProvider.get(), issueStateListenerProvider.get(), downloadStateSourceProvider.get(), catalogDataSourceProvider.get());
    }
}
