package com.raltalor.purple.android.app.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit binding from a client and a converter, each fetched lazily from its provider
 * when get() runs.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> converterProvider;

    public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<HttpUrl> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static RetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<HttpUrl> converterProvider) {
        return new RetrofitFactory(clientProvider, converterProvider);
    }

    /**
     * A null result from the module is rejected here rather than reaching injection targets.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, HttpUrl converter) {
        return Preconditions.checkNotNull(AppModule.provideRetrofit(client, converter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(clientProvider.get(), converterProvider.get());
    }
}
