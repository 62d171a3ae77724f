package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueCatalogFactory {

    public static Factory<IssueCatalog> create(Provider<CatalogQueryClient> catalogQueryClient) {
        return () -> new IssueCatalog(catalogQueryClient.get());
    }
}
