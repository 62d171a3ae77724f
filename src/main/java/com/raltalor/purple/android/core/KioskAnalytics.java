package com.raltalor.purple.android.core;

/**
 * Opens the kiosk's issues.
 */
public interface KioskAnalytics {
}
