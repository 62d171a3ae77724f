/*
 * Supplies the catalog base URL as an HttpUrl from KioskComponent2.catalogBaseUrl, looked up again
 * on every get() call.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class CatalogBaseUrlFactory implements Factory<HttpUrl> {
    private final Provider<KioskComponent2> kioskComponentProvider;

    public CatalogBaseUrlFactory(Provider<KioskComponent2> kioskComponentProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static CatalogBaseUrlFactory create(Provider<KioskComponent2> kioskComponentProvider) {
        return new CatalogBaseUrlFactory(kioskComponentProvider);
    }

    /**
     * Throws NullPointerException when the component returns no catalog URL.
     */
    public static HttpUrl provide(KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(kioskComponent.catalogBaseUrl());
    }

    @Override
    public HttpUrl get() {
        return provide(kioskComponentProvider.get());
    }
}
