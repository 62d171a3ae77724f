package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class EntitlementInterceptorFactory {

    public static Factory<Interceptor> create(Provider<EntitlementManager> entitlementManager) {
        return () -> provide(entitlementManager);
    }

    public static Interceptor provide(Provider<EntitlementManager> entitlementManager) {
        return Preconditions.checkNotNullFromProvides(new EntitlementInterceptor(entitlementManager));
    }
}
