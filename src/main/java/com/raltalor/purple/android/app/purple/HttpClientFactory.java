package com.raltalor.purple.android.app.purple;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A second okhttp3.w binding, built from the Application rather than from NetworkManager.
 */
public final class HttpClientFactory implements Factory<okhttp3.w> {
    private final Provider<Application> applicationProvider;

    public HttpClientFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static HttpClientFactory create(Provider<Application> applicationProvider) {
        return new HttpClientFactory(applicationProvider);
    }

    /**
     * Null from the module fails here with a NullPointerException.
     */
    public static okhttp3.w provideOkHttpClient(Application application) {
        return Preconditions.checkNotNull(AppModule.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public okhttp3.w get() {
        return provideOkHttpClient(applicationProvider.get());
    }
}
