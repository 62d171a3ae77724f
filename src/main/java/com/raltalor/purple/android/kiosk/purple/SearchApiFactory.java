package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory {

    public static Factory<SearchAPI> create(Provider<Retrofit> retrofit) {
        return () -> provide(retrofit.get());
    }

    public static SearchAPI provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofit.create(SearchAPI.class));
    }
}
