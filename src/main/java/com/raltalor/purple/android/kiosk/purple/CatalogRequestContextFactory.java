/*
 * Builds a new CatalogRequestContext on each get() call from the application, the kiosk component
 * and the client info. It also passes the entitlement manager and event bus as providers rather
 * than as values.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.catalog.graphql.CatalogRequestContext;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogRequestContextFactory implements Factory<CatalogRequestContext> {
    private final Provider<Application> applicationProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<ClientInfo> clientInfoProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<KioskEventBus> kioskEventBusProvider;

    public CatalogRequestContextFactory(Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<ClientInfo> clientInfoProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<KioskEventBus> kioskEventBusProvider) {
        this.applicationProvider = applicationProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.kioskEventBusProvider = kioskEventBusProvider;
    }

    public static CatalogRequestContextFactory create(Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<ClientInfo> clientInfoProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<KioskEventBus> kioskEventBusProvider) {
        return new CatalogRequestContextFactory(applicationProvider, kioskComponentProvider, clientInfoProvider, entitlementManagerProvider, kioskEventBusProvider);
    }

    @Override
    public CatalogRequestContext get() {
        // The first three providers are resolved here. The last two are handed over unresolved, so
        // resolving them, and any failure in doing so, happens only if and when
        // CatalogRequestContext calls get() on them, not while this factory runs.
        return new CatalogRequestContext(applicationProvider.get(), kioskComponentProvider.get(), clientInfoProvider.get(), entitlementManagerProvider, kioskEventBusProvider);
    }
}
