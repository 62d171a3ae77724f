package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.purple.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SearchOkHttpClientFactory {

    public static Factory<OkHttpClient> create(Provider<Set<Interceptor>> interceptors, Provider<HttpLoggingInterceptor> httpLoggingInterceptor, Provider<KioskComponent2> kioskComponent) {
        return () -> provide(interceptors.get(), httpLoggingInterceptor.get(), kioskComponent.get());
    }

    public static OkHttpClient provide(Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor, KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(OkHttpClientFactory.provideOkHttpClient(interceptors, httpLoggingInterceptor));
    }
}
