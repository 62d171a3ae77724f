package com.raltalor.purple.android.kiosk.entitlement;

/**
 * The user's entitlements (sign-in and access).
 */
public interface EntitlementManager {
}
