package com.raltalor.purple.android.kioskcore;

/**
 * The kiosk as the app sees it.
 */
public interface KioskContext {

    KioskMode kioskMode();
}
