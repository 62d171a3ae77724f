package com.raltalor.purple.android.app.purple.kiosk;

/**
 * Given to the kiosk activity's graph, which needs nothing from it.
 */
public class KioskModule {
}
