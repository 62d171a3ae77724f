/*
 * Supplies EntitlementState by delegating to KioskFlowModule.provideEntitlementState. The module
 * is held as a plain object given at construction, so every get() calls the same module instance,
 * while the event bus, network monitor and entitlement manager are resolved from their providers
 * each time. The module's result is checked for null before it is returned.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementStateFactory implements Factory<EntitlementState> {
    /**
     * A null module is not caught here; it fails only when get() calls provideEntitlementState on
     * it.
     */
    private final KioskFlowModule module;
    private final Provider<KioskEventBus> kioskEventBusProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;

    public EntitlementStateFactory(KioskFlowModule module, Provider<KioskEventBus> kioskEventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<EntitlementManager> entitlementManagerProvider) {
        this.module = module;
        this.kioskEventBusProvider = kioskEventBusProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
    }

    public static EntitlementStateFactory create(KioskFlowModule module, Provider<KioskEventBus> kioskEventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<EntitlementManager> entitlementManagerProvider) {
        return new EntitlementStateFactory(module, kioskEventBusProvider, networkMonitorProvider, entitlementManagerProvider);
    }

    /**
     * Lets a caller with already resolved arguments run the module method directly, still with the
     * null check; the order, bus then monitor then manager, matches the module method.
     */
    public static EntitlementState provide(KioskFlowModule module, KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, EntitlementManager entitlementManager) {
        return Preconditions.checkNotNullFromProvides(module.provideEntitlementState(kioskEventBus, networkMonitor, entitlementManager));
    }

    @Override
    public EntitlementState get() {
        return provide(module, kioskEventBusProvider.get(), networkMonitorProvider.get(), entitlementManagerProvider.get());
    }
}
