/*
 * Dagger factory that turns a CatalogDataSource into a KioskAccountService. Each get() call pulls
 * a data source from its provider and wraps it in a new service, and the factory holds no instance
 * of its own.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueRepositoryFactory implements Factory<KioskAccountService> {
    private final Provider<CatalogDataSource> catalogDataSourceProvider;

    public IssueRepositoryFactory(Provider<CatalogDataSource> catalogDataSourceProvider) {
        this.catalogDataSourceProvider = catalogDataSourceProvider;
    }

    public static IssueRepositoryFactory create(Provider<CatalogDataSource> catalogDataSourceProvider) {
        return new IssueRepositoryFactory(catalogDataSourceProvider);
    }

    @Override
    public KioskAccountService get() {
        // Builds a fresh service on every call, so any sharing comes from scoping around this
        // factory.
        return new KioskAccountService(catalogDataSourceProvider.get());
    }
}
