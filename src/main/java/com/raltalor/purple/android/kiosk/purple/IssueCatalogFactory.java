/*
 * Creates an IssueCatalog that wraps the CatalogQueryClient taken from its provider.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueCatalogFactory implements Factory<IssueCatalog> {
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;

    public IssueCatalogFactory(Provider<CatalogQueryClient> catalogQueryClientProvider) {
        this.catalogQueryClientProvider = catalogQueryClientProvider;
    }

    public static IssueCatalogFactory create(Provider<CatalogQueryClient> catalogQueryClientProvider) {
        return new IssueCatalogFactory(catalogQueryClientProvider);
    }

    @Override
    public IssueCatalog get() {
        // Each call makes a new catalog, and the client the provider returns is stored in the
        // catalog's package-visible final field.
        return new IssueCatalog(catalogQueryClientProvider.get());
    }
}
