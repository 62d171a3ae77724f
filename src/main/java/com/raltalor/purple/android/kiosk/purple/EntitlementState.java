/*
 * A type built from the kiosk event bus, the network monitor and the entitlement manager, which
 * EntitlementStateFactory obtains through KioskFlowModule.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

/**
 * The user's entitlement state.
 */
public class EntitlementState {

    public EntitlementState(KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, EntitlementManager entitlementManager) {
    }
}
