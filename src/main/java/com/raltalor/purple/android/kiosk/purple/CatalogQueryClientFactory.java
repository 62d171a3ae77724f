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

public final class CatalogQueryClientFactory {

    public static Factory<CatalogQueryClient> create(Provider<Application> application, Provider<HttpUrl> catalogBaseUrl, Provider<CatalogRequestContext> catalogRequestContext, Provider<OkHttpClient> okHttpClient, Provider<CatalogDatabase> catalogDatabase, Provider<KioskContext> kioskContext) {
        return () -> new CatalogQueryClient(application.get(), catalogBaseUrl.get(), catalogRequestContext.get(), okHttpClient.get(), catalogDatabase.get(), kioskContext.get());
    }
}
