/*
 * Builds a CatalogQueryClient from six inputs: the application, the catalog base URL, the request
 * context, the OkHttp client, the Room catalog database and the kiosk context. Three of these have
 * the types made by CatalogBaseUrlFactory, CatalogRequestContextFactory and
 * CatalogDatabaseFactory. Each get() resolves all six providers in constructor order and
 * constructs a new client. Any provider that builds on demand, as those factories do, therefore
 * runs again for every client.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.catalog.graphql.CatalogRequestContext;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class CatalogQueryClientFactory implements Factory<CatalogQueryClient> {
    private final Provider<Application> applicationProvider;
    /**
     * ApiBaseUrlFactory yields an HttpUrl too, so the wiring of this provider, not its type,
     * decides which URL reaches the client.
     */
    private final Provider<HttpUrl> catalogBaseUrlProvider;
    private final Provider<CatalogRequestContext> catalogRequestContextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<CatalogDatabase> catalogDatabaseProvider;
    private final Provider<KioskContext> kioskContextProvider;

    public CatalogQueryClientFactory(Provider<Application> applicationProvider, Provider<HttpUrl> catalogBaseUrlProvider, Provider<CatalogRequestContext> catalogRequestContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CatalogDatabase> catalogDatabaseProvider, Provider<KioskContext> kioskContextProvider) {
        this.applicationProvider = applicationProvider;
        this.catalogBaseUrlProvider = catalogBaseUrlProvider;
        this.catalogRequestContextProvider = catalogRequestContextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.catalogDatabaseProvider = catalogDatabaseProvider;
        this.kioskContextProvider = kioskContextProvider;
    }

    public static CatalogQueryClientFactory create(Provider<Application> applicationProvider, Provider<HttpUrl> catalogBaseUrlProvider, Provider<CatalogRequestContext> catalogRequestContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CatalogDatabase> catalogDatabaseProvider, Provider<KioskContext> kioskContextProvider) {
        return new CatalogQueryClientFactory(applicationProvider, catalogBaseUrlProvider, catalogRequestContextProvider, okHttpClientProvider, catalogDatabaseProvider, kioskContextProvider);
    }

    @Override
    public CatalogQueryClient get() {
        // For example, two get() calls resolve each of the six providers twice and return two
        // separate clients.
        return new CatalogQueryClient(applicationProvider.get(), catalogBaseUrlProvider.get(), catalogRequestContextProvider.get(), okHttpClientProvider.get(), catalogDatabaseProvider.get(), kioskContextProvider.get());
    }
}
