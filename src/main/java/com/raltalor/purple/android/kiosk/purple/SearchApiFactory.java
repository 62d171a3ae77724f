/*
 * Supplies SearchAPI as a Dagger Factory. Each get() takes a Retrofit from its provider and has
 * Retrofit.create build an implementation of the SearchAPI interface from it.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory<SearchAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public SearchApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new SearchApiFactory(retrofitProvider);
    }

    /**
     * Retrofit.create returns a proxy whose calls follow SearchAPI's annotations and the given
     * Retrofit's base URL and client.
     */
    public static SearchAPI provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofit.create(SearchAPI.class));
    }

    @Override
    public SearchAPI get() {
        return provide(retrofitProvider.get());
    }
}
