package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class CatalogBaseUrlFactory {

    public static Factory<HttpUrl> create(Provider<KioskComponent2> kioskComponent) {
        return () -> provide(kioskComponent.get());
    }

    public static HttpUrl provide(KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(kioskComponent.catalogBaseUrl());
    }
}
