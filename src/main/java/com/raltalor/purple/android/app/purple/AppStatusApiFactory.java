/*
 * Supplies the status API by having the Retrofit instance from its provider build an
 * implementation of the AppStatusAPI interface, fetching a Retrofit on every get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.status.AppStatusAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppStatusApiFactory implements Factory<AppStatusAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public AppStatusApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AppStatusApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new AppStatusApiFactory(retrofitProvider);
    }

    public static AppStatusAPI provide(Retrofit retrofit) {
        // Retrofit builds the interface implementation, and checkNotNull throws a
        // NullPointerException with this message rather than return null.
        return Preconditions.checkNotNull(retrofit.create(AppStatusAPI.class), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppStatusAPI get() {
        return provide(retrofitProvider.get());
    }
}
