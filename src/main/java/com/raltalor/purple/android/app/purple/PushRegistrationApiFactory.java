/*
 * Dagger factory that turns the Retrofit instance into a PushRegistrationAPI implementation by
 * calling retrofit.create on the interface, once per get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.push.PushRegistrationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushRegistrationApiFactory implements Factory<PushRegistrationAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public PushRegistrationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static PushRegistrationApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new PushRegistrationApiFactory(retrofitProvider);
    }

    public static PushRegistrationAPI provide(Retrofit retrofit) {
        // Retrofit.create returns a proxy whose calls use this Retrofit's base URL and converters.
        // It throws IllegalArgumentException if PushRegistrationAPI is not an interface, and the
        // null check only attaches this message.
        return Preconditions.checkNotNull(retrofit.create(PushRegistrationAPI.class), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushRegistrationAPI get() {
        return provide(retrofitProvider.get());
    }
}
