package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseFlowFactory {

    public static Factory<PurchaseFlow> create(KioskFlowModule module, Provider<PurchasesManager> purchasesManager, Provider<KioskEventBus> kioskEventBus, Provider<NetworkMonitor> networkMonitor, Provider<BillingRepository> billingRepository, Provider<EntitlementManager> entitlementManager) {
        return () -> provide(module, purchasesManager.get(), kioskEventBus.get(), networkMonitor.get(), billingRepository.get(), entitlementManager.get());
    }

    public static PurchaseFlow provide(KioskFlowModule module, PurchasesManager purchasesManager, KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, BillingRepository billingRepository, EntitlementManager entitlementManager) {
        return Preconditions.checkNotNullFromProvides(module.providePurchaseFlow(purchasesManager, kioskEventBus, networkMonitor, billingRepository, entitlementManager));
    }
}
