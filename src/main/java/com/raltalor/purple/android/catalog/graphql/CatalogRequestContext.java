package com.raltalor.purple.android.catalog.graphql;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import javax.inject.Provider;

/**
 * What the catalog queries are made for: the client, its entitlements and its purchases (held as
 * providers, because both depend on the catalog client).
 */
public class CatalogRequestContext {

    /**
     * Entitlements and the event bus are providers, so nothing of them is resolved while this
     * object is built.
     */
    public CatalogRequestContext(Application application, KioskComponent2 kioskComponent, ClientInfo clientInfo, Provider<EntitlementManager> entitlementManager, Provider<KioskEventBus> kioskEventBus) {
    }
}
