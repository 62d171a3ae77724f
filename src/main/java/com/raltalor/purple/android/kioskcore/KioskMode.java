package com.raltalor.purple.android.kioskcore;

/**
 * The kiosk mode of the device: when enabled, the app runs locked as a kiosk.
 */
public interface KioskMode {

    boolean isEnabled();
}
