/*
 * Holds the kiosk's purchase flow. PurchaseFlowFactory builds it through the kiosk flow module
 * from five kiosk collaborators.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

/**
 * The kiosk's purchase flow.
 */
public class PurchaseFlow {

    /**
     * The argument order matches PurchaseFlowFactory.provide, minus the module.
     */
    public PurchaseFlow(PurchasesManager purchasesManager, KioskEventBus kioskEventBus, NetworkMonitor networkMonitor, BillingRepository billingRepository, EntitlementManager entitlementManager) {
    }
}
