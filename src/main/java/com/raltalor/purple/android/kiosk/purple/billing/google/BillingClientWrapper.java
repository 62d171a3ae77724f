package com.raltalor.purple.android.kiosk.purple.billing.google;

/**
 * Holds the connection state of the Play billing client.
 */
public class BillingClientWrapper {

    /**
     * Code that switches on this enum must handle all four states.
     */
    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        UNAVAILABLE
    }
}
