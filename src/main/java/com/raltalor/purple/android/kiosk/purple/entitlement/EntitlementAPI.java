package com.raltalor.purple.android.kiosk.purple.entitlement;

/**
 * The entitlement server's API.
 */
public interface EntitlementAPI {
}
