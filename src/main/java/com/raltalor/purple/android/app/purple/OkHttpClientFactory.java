/*
 * Assembles the OkHttpClient: get() resolves the interceptor set and the logging interceptor, and
 * provideOkHttpClient() adds them to a fresh builder before building. A new client is built on
 * every get(), so sharing one client depends on how the component scopes this binding.
 */
package com.raltalor.purple.android.app.purple;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttp client from the set of interceptors and the logging interceptor, which runs last.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Set<Interceptor>> interceptorsProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientFactory(Provider<Set<Interceptor>> interceptorsProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.interceptorsProvider = interceptorsProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static OkHttpClientFactory create(Provider<Set<Interceptor>> interceptorsProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new OkHttpClientFactory(interceptorsProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors, HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, which for a Set is its iteration order. An
        // empty set leaves the logging interceptor as the only one.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // checkNotNull returns the built client unchanged. It throws a NullPointerException with
        // this message only if build() returned null.
        return Preconditions.checkNotNull(builder.addInterceptor(loggingInterceptor).build(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(interceptorsProvider.get(), loggingInterceptorProvider.get());
    }
}
