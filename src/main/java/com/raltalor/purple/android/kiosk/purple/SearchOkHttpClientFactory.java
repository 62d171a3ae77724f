/*
 * Supplies the search OkHttpClient as a Dagger Factory, building it through
 * OkHttpClientFactory.provideOkHttpClient from a set of interceptors and a logging interceptor.
 * get() resolves all three providers on every call. So each call yields a client built from
 * whatever those providers return at that time.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.purple.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SearchOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Set<Interceptor>> interceptorsProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;

    public SearchOkHttpClientFactory(Provider<Set<Interceptor>> interceptorsProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<KioskComponent2> kioskComponentProvider) {
        this.interceptorsProvider = interceptorsProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static SearchOkHttpClientFactory create(Provider<Set<Interceptor>> interceptorsProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<KioskComponent2> kioskComponentProvider) {
        return new SearchOkHttpClientFactory(interceptorsProvider, httpLoggingInterceptorProvider, kioskComponentProvider);
    }

    /**
     * The result passes through checkNotNullFromProvides, so a null from provideOkHttpClient
     * becomes a NullPointerException instead of a null binding.
     */
    public static OkHttpClient provide(Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor, KioskComponent2 kioskComponent) {
        return Preconditions.checkNotNullFromProvides(OkHttpClientFactory.provideOkHttpClient(interceptors, httpLoggingInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // The arguments are resolved left to right: interceptors, then the logging interceptor,
        // then the kiosk component.
        return provide(interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), kioskComponentProvider.get());
    }
}
