package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementStateFactory {

    public static Factory<EntitlementState> create(KioskFlowModule module, Provider<KioskEventBus> kioskEventBus, Provider<NetworkMonitor> networkMonitor, Provider<EntitlementManager> entitlementManager) {
        return () -> provide(module, kioskEventBus.get(), networkMonitor.get(), entitlementManager.get());
    }

    public static EntitlementState provide(KioskFlowModule module, KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, EntitlementManager entitlementManager) {
        return Preconditions.checkNotNullFromProvides(module.provideEntitlementState(kioskEventBus, networkMonitor, entitlementManager));
    }
}
