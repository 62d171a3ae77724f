/*
 * Supplies the OkHttp Interceptor for entitlement, built as an EntitlementInterceptor that
 * receives the entitlement manager's provider.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class EntitlementInterceptorFactory implements Factory<Interceptor> {
    private final Provider<EntitlementManager> entitlementManagerProvider;

    public EntitlementInterceptorFactory(Provider<EntitlementManager> entitlementManagerProvider) {
        this.entitlementManagerProvider = entitlementManagerProvider;
    }

    public static EntitlementInterceptorFactory create(Provider<EntitlementManager> entitlementManagerProvider) {
        return new EntitlementInterceptorFactory(entitlementManagerProvider);
    }

    /**
     * Takes the Provider itself rather than a resolved manager, so no EntitlementManager is
     * requested while the interceptor is built.
     */
    public static Interceptor provide(Provider<EntitlementManager> entitlementManager) {
        return Preconditions.checkNotNullFromProvides(new EntitlementInterceptor(entitlementManager));
    }

    @Override
    public Interceptor get() {
        // Passes the provider field on unchanged instead of calling get() on it; calling get()
        // here would request the manager as soon as the interceptor is made.
        return provide(entitlementManagerProvider);
    }
}
