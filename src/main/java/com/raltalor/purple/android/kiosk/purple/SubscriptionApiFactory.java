/*
 * Supplies SubscriptionAPI as a Dagger Factory. get() takes a Retrofit from its provider and
 * passes it to provide(), which has Retrofit.create implement the interface.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionApiFactory implements Factory<SubscriptionAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public SubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new SubscriptionApiFactory(retrofitProvider);
    }

    /**
     * Retrofit.create returns a new proxy on each call, so two calls give two instances. The null
     * check turns a null result into a NullPointerException.
     */
    public static SubscriptionAPI provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofit.create(SubscriptionAPI.class));
    }

    @Override
    public SubscriptionAPI get() {
        return provide(retrofitProvider.get());
    }
}
