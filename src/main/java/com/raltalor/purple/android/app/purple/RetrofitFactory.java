package com.raltalor.purple.android.app.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit binding from a client and a converter, each fetched lazily from its provider
 * when get() runs.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<okhttp3.z> clientProvider;
    private final Provider<okhttp3.v> converterProvider;

    public RetrofitFactory(Provider<okhttp3.z> clientProvider, Provider<okhttp3.v> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public static RetrofitFactory create(Provider<okhttp3.z> clientProvider, Provider<okhttp3.v> converterProvider) {
        return new RetrofitFactory(clientProvider, converterProvider);
    }

    /**
     * A null result from the module is rejected here rather than reaching injection targets.
     */
    public static Retrofit provideRetrofit(okhttp3.z client, okhttp3.v converter) {
        return Preconditions.checkNotNull(AppModule.provideRetrofit(client, converter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(clientProvider.get(), converterProvider.get());
    }
}
