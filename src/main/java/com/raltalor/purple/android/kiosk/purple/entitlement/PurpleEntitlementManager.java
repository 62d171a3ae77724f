/*
 * Implements EntitlementManager and is built from the kiosk component, an issue state listener, a
 * Retrofit instance, the EntitlementAPI, kiosk settings, the app controller, a metadata manager, a
 * network monitor and the action URL manager. PurpleEntitlementManagerFactory builds one per get()
 * from nine Providers, in this parameter order.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import retrofit2.Retrofit;

/**
 * The user's entitlements, from the entitlement server.
 */
public class PurpleEntitlementManager implements EntitlementManager {

    public PurpleEntitlementManager(KioskComponent2 kioskComponent, IssueStateListener issueStateListener, Retrofit retrofit, EntitlementAPI entitlementAPI, KioskSettings kioskSettings, AppController appController, MetadataManager metadataManager, NetworkMonitor networkMonitor, ActionUrlManager actionUrlManager) {
    }
}
