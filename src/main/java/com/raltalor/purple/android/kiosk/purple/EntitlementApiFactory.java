/*
 * Turns the graph's Retrofit instance into an EntitlementAPI client.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EntitlementApiFactory implements Factory<EntitlementAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public EntitlementApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static EntitlementApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new EntitlementApiFactory(retrofitProvider);
    }

    public static EntitlementAPI provide(Retrofit retrofit) {
        // Retrofit.create builds an implementation of the EntitlementAPI interface backed by that
        // Retrofit's base URL, converters and HTTP client; a new proxy object is made on each
        // call.
        return Preconditions.checkNotNullFromProvides(retrofit.create(EntitlementAPI.class));
    }

    @Override
    public EntitlementAPI get() {
        return provide(retrofitProvider.get());
    }
}
