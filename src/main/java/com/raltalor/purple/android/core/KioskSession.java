package com.raltalor.purple.android.core;

/**
 * The kiosk's service as the kiosk's parts use it.
 */
public interface KioskSession {
}
