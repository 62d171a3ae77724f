package com.raltalor.purple.android.kiosk.purple.api;

/**
 * The kiosk server's API.
 */
public interface KioskAPI {
}
