package com.raltalor.purple.android.kiosk.purple;

/**
 * Checks access to issues from the entitlement state and the purchase flow.
 */
public class AccessChecker {

    /**
     * Reaches the graph through KioskFlowModule, by way of AccessCheckerFactory.
     */
    public AccessChecker(KioskComponent2 kioskComponent, EntitlementState entitlementState, PurchaseFlow purchaseFlow) {
    }
}
