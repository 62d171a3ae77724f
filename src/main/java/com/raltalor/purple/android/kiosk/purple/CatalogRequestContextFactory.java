package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.catalog.graphql.CatalogRequestContext;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogRequestContextFactory {

    public static Factory<CatalogRequestContext> create(Provider<Application> application, Provider<KioskComponent2> kioskComponent, Provider<ClientInfo> clientInfo, Provider<EntitlementManager> entitlementManager, Provider<KioskEventBus> kioskEventBus) {
        return () -> new CatalogRequestContext(application.get(), kioskComponent.get(), clientInfo.get(), entitlementManager, kioskEventBus);
    }
}
