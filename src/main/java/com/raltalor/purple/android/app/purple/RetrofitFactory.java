/*
 * Combines an OkHttpClient and a base HttpUrl into a Retrofit instance through
 * AppModule.provideRetrofit. On every get() the client is fetched before the base URL. No Retrofit
 * is cached here, so each call delegates to the module again. A null from the module is turned
 * into a NullPointerException.
 */
package com.raltalor.purple.android.app.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit binding from a client and a base URL, each fetched lazily from its provider
 * when get() runs.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> baseUrlProvider;

    public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static RetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider) {
        return new RetrofitFactory(clientProvider, baseUrlProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl) {
        // The static form lets a caller that already has a client and a base URL build Retrofit
        // without any providers.
        return Preconditions.checkNotNull(AppModule.provideRetrofit(client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(clientProvider.get(), baseUrlProvider.get());
    }
}
