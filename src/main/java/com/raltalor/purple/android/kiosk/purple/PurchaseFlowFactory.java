/*
 * Supplies PurchaseFlow as a Dagger Factory by delegating to KioskFlowModule.providePurchaseFlow.
 * The factory holds the module instance directly and reuses it. The five collaborators are held as
 * providers and resolved again on every get(), so each call sees whatever those providers return
 * at that moment. The static create() and provide() let a component build the factory, or the flow
 * itself, without going through get().
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseFlowFactory implements Factory<PurchaseFlow> {
    private final KioskFlowModule module;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskEventBus> kioskEventBusProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;

    public PurchaseFlowFactory(KioskFlowModule module, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskEventBus> kioskEventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<EntitlementManager> entitlementManagerProvider) {
        this.module = module;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskEventBusProvider = kioskEventBusProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
    }

    public static PurchaseFlowFactory create(KioskFlowModule module, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskEventBus> kioskEventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<EntitlementManager> entitlementManagerProvider) {
        return new PurchaseFlowFactory(module, purchasesManagerProvider, kioskEventBusProvider, networkMonitorProvider, billingRepositoryProvider, entitlementManagerProvider);
    }

    /**
     * Throws NullPointerException if providePurchaseFlow returns null, so this binding never
     * yields null. Whether each call gives a new flow or a reused one is up to the module.
     */
    public static PurchaseFlow provide(KioskFlowModule module, PurchasesManager purchasesManager, KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, BillingRepository billingRepository, EntitlementManager entitlementManager) {
        return Preconditions.checkNotNullFromProvides(module.providePurchaseFlow(purchasesManager, kioskEventBus, networkMonitor, billingRepository, entitlementManager));
    }

    @Override
    public PurchaseFlow get() {
        // Java evaluates the arguments left to right, so the providers are asked in this order:
        // purchases, event bus, network monitor, billing repository, entitlement manager. If a
        // provider throws, the chain stops before the module is called.
        return provide(module, purchasesManagerProvider.get(), kioskEventBusProvider.get(), networkMonitorProvider.get(), billingRepositoryProvider.get(), entitlementManagerProvider.get());
    }
}
