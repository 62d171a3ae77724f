/*
 * Builds the kiosk's entitlement state, purchase flow and access checker. The third combines the
 * first two with the environment, so the graph must build EntitlementState and PurchaseFlow before
 * AccessChecker. KioskEventBus, NetworkMonitor and EntitlementManager feed both of the first two.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

/**
 * The entitlement state, the purchase flow and the access check built on both.
 */
public class KioskFlowModule {

    /**
     * Each method returns a new object per call; whether one instance is shared depends on scoping
     * in the graph.
     */
    public EntitlementState provideEntitlementState(KioskEventBus kioskEventBus, NetworkMonitor networkMonitor,
            EntitlementManager entitlementManager) {
        return new EntitlementState(kioskEventBus, networkMonitor, entitlementManager);
    }

    public PurchaseFlow providePurchaseFlow(PurchasesManager purchasesManager, KioskEventBus kioskEventBus,
            NetworkMonitor networkMonitor, BillingRepository billingRepository, EntitlementManager entitlementManager) {
        return new PurchaseFlow(purchasesManager, kioskEventBus, networkMonitor, billingRepository, entitlementManager);
    }

    public AccessChecker provideAccessChecker(KioskComponent2 kioskComponent, EntitlementState entitlementState,
            PurchaseFlow purchaseFlow) {
        return new AccessChecker(kioskComponent, entitlementState, purchaseFlow);
    }
}
