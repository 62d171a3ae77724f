/*
 * Builds an OkHttp logging interceptor whose level follows the kiosk component's debug flag,
 * resolving the component from its provider on each get().
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final Provider<KioskComponent2> kioskComponentProvider;

    public HttpLoggingInterceptorFactory(Provider<KioskComponent2> kioskComponentProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static HttpLoggingInterceptorFactory create(Provider<KioskComponent2> kioskComponentProvider) {
        return new HttpLoggingInterceptorFactory(kioskComponentProvider);
    }

    public static HttpLoggingInterceptor provide(KioskComponent2 kioskComponent) {
        // When isDebug() is true the level is BASIC, which logs request and response lines;
        // otherwise NONE, which logs nothing. setLevel returns the interceptor itself, so the
        // chained call yields the configured object.
        return Preconditions.checkNotNullFromProvides(new HttpLoggingInterceptor().setLevel(kioskComponent.isDebug() ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE));
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provide(kioskComponentProvider.get());
    }
}
