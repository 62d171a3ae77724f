package com.raltalor.purple.android.kioskcore;

/**
 * The kiosk's preferences.
 */
public interface KioskPreferences {
}
