package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory {

    public static Factory<HttpLoggingInterceptor> create(Provider<KioskComponent2> kioskComponent) {
        return () -> provide(kioskComponent.get());
    }

    public static HttpLoggingInterceptor provide(KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(new HttpLoggingInterceptor().setLevel(kioskComponent.isDebug() ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE));
    }
}
