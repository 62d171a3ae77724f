package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionApiFactory {

    public static Factory<SubscriptionAPI> create(Provider<Retrofit> retrofit) {
        return () -> provide(retrofit.get());
    }

    public static SubscriptionAPI provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofit.create(SubscriptionAPI.class));
    }
}
