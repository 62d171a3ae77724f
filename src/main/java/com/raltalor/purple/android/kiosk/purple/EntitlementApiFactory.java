package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EntitlementApiFactory {

    public static Factory<EntitlementAPI> create(Provider<Retrofit> retrofit) {
        return () -> provide(retrofit.get());
    }

    public static EntitlementAPI provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofit.create(EntitlementAPI.class));
    }
}
