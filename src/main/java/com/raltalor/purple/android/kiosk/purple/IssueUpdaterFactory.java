/*
 * Dagger factory for IssueUpdater. It stores five providers at construction without calling them,
 * and each get() resolves all five and builds a new IssueUpdater, so no dependency is created
 * until an updater is requested.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueUpdaterFactory implements Factory<IssueUpdater> {
    /**
     * Supplies the KioskAccountService; in this package IssueRepositoryFactory is a Factory of
     * that type, building it from a CatalogDataSource.
     */
    private final Provider<KioskAccountService> kioskAccountServiceProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<KioskAPI> kioskAPIProvider;
    private final Provider<DownloadStateSource> downloadStateSourceProvider;
    private final Provider<CatalogDataSource> catalogDataSourceProvider;

    /**
     * Only stores the providers; leaving them unresolved lets the graph wire this factory before
     * any dependency exists.
     */
    public IssueUpdaterFactory(Provider<KioskAccountService> kioskAccountServiceProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskAPI> kioskAPIProvider, Provider<DownloadStateSource> downloadStateSourceProvider, Provider<CatalogDataSource> catalogDataSourceProvider) {
        this.kioskAccountServiceProvider = kioskAccountServiceProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kioskAPIProvider = kioskAPIProvider;
        this.downloadStateSourceProvider = downloadStateSourceProvider;
        this.catalogDataSourceProvider = catalogDataSourceProvider;
    }

    public static IssueUpdaterFactory create(Provider<KioskAccountService> kioskAccountServiceProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskAPI> kioskAPIProvider, Provider<DownloadStateSource> downloadStateSourceProvider, Provider<CatalogDataSource> catalogDataSourceProvider) {
        return new IssueUpdaterFactory(kioskAccountServiceProvider, connectivityCheckerProvider, kioskAPIProvider, downloadStateSourceProvider, catalogDataSourceProvider);
    }

    @Override
    public IssueUpdater get() {
        // Arguments are evaluated left to right, so the account service is resolved first and the
        // catalog data source last; if any provider throws, no updater is built.
        return new IssueUpdater(kioskAccountServiceProvider.get(), connectivityCheckerProvider.get(), kioskAPIProvider.get(), downloadStateSourceProvider.get(), catalogDataSourceProvider.get());
    }
}
