/*
 * Lookup table that gives each BillingClientWrapper.ConnectionState a switch case number from 1 to
 * 4, indexed by the state's ordinal.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

/**
 * Switch table for {@link BillingClientWrapper.ConnectionState}.
 */
public final class ConnectionStateMapping {

    /**
     * Sized from values(), so indexing by any state's ordinal stays in range.
     */
    public static final int[] $SwitchMap$com$raltalor$purple$android$kiosk$purple$billing$google$BillingClientWrapper$ConnectionState = new int[BillingClientWrapper.ConnectionState.values().length];

    static {
        // Numbering starts at 1, leaving 0 for any state without an entry here.
        $SwitchMap$com$raltalor$purple$android$kiosk$purple$billing$google$BillingClientWrapper$ConnectionState[BillingClientWrapper.ConnectionState.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$com$raltalor$purple$android$kiosk$purple$billing$google$BillingClientWrapper$ConnectionState[BillingClientWrapper.ConnectionState.CONNECTING.ordinal()] = 2;
        $SwitchMap$com$raltalor$purple$android$kiosk$purple$billing$google$BillingClientWrapper$ConnectionState[BillingClientWrapper.ConnectionState.CONNECTED.ordinal()] = 3;
        $SwitchMap$com$raltalor$purple$android$kiosk$purple$billing$google$BillingClientWrapper$ConnectionState[BillingClientWrapper.ConnectionState.UNAVAILABLE.ordinal()] = 4;
    }
}
