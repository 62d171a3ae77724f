/*
 * Supplies the KioskAPI by taking a Retrofit instance from retrofitProvider and passing it to
 * KioskModule.provideKioskApi. Each get() fetches Retrofit again and asks the module again.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KioskApiFactory implements Factory<KioskAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public KioskApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static KioskApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new KioskApiFactory(retrofitProvider);
    }

    public static KioskAPI provideKioskApi(Retrofit retrofit) {
        // If the module returns null, the call fails here with the message, so get() never returns
        // null.
        return Preconditions.checkNotNull(KioskModule.provideKioskApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KioskAPI get() {
        return provideKioskApi(this.retrofitProvider.get());
    }
}
