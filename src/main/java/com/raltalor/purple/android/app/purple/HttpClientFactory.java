/*
 * Turns the Application read at each get() into an okhttp3 Interceptor through
 * AppModule.provideOkHttpClient. Despite the method name, the result type is Interceptor, not an
 * OkHttpClient. The result is null-checked before it is returned.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * A second Interceptor binding, built from the Application rather than from NetworkManager.
 */
public final class HttpClientFactory implements Factory<Interceptor> {
    private final Provider<Application> applicationProvider;

    public HttpClientFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static HttpClientFactory create(Provider<Application> applicationProvider) {
        return new HttpClientFactory(applicationProvider);
    }

    public static Interceptor provideOkHttpClient(Application application) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(AppModule.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Interceptor get() {
        return provideOkHttpClient(applicationProvider.get());
    }
}
