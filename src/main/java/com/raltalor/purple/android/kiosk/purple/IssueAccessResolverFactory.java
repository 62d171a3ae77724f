package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueAccessResolverFactory {

    public static Factory<IssueAccessResolver> create(Provider<CatalogQueryClient> catalogQueryClient, Provider<KioskComponent2> kioskComponent, Provider<AccessChecker> accessChecker) {
        return () -> new IssueAccessResolver(catalogQueryClient.get(), kioskComponent.get(), accessChecker.get());
    }
}
